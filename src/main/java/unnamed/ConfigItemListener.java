package unnamed;

/**
 * Told of what happens to a page open in its window.
 */
public interface ConfigItemListener
{
    void onActivated( ConfigItem item );

    /** The page's window was closed. */
    void onDismissed( ConfigItem item );
}
