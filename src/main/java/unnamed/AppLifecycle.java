package unnamed;

/**
 * A listener of the poller: told of each new data of the source it listens to.
 */
public interface AppLifecycle {

    void handleEvent(Event event);
}
