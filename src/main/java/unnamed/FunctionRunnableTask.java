package unnamed;

/**
 * Runnable that calls initialize on the given menu bar when run.
 */
class FunctionRunnableTask implements Runnable {
	private final MainMenuBar task;

	FunctionRunnableTask(MainMenuBar task) {
		this.task = task;
	}

	public void run() {
		task.initialize();
	}
}
