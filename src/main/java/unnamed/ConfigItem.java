package unnamed;

/**
 * A page open in its window, as its listeners are told of it.
 */
public interface ConfigItem
{
}
