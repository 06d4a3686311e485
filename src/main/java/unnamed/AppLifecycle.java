package unnamed;

public interface AppLifecycle {
}
