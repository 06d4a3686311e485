package unnamed;

/**
 * A widget that tells ActionHandlers and ChangeHandlers what happened to it; the handlers
 * compare the source they are given with their widgets.
 */
public interface EventSource
{
}
