/*
 * A Runnable that calls initialize on the given MainMenuBar when it runs.
 */
package unnamed;

class FunctionRunnableTask implements Runnable {
	private final MainMenuBar menuBar;

	FunctionRunnableTask(MainMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	public void run() {
		menuBar.initialize();
	}
}
