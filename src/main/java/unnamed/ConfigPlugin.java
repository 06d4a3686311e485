package unnamed;

import java.awt.Component;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The item state of a launched menu entry: its page open in a window. When the window is closed
 * the page is dismissed, and the listener given is told so.
 */
public class ConfigPlugin extends CmsWindow implements ConfigItem, ConfigItemListener
{
    public ConfigPlugin( AppContext context, String title, Component page,
        final ConfigItemListener listener )
    {
        super( context, title, page );
        addInternalFrameListener( new InternalFrameAdapter()
        {
            public void internalFrameClosed( InternalFrameEvent event )
            {
                listener.onDismissed( ConfigPlugin.this );
            }
        } );
    }

    public void onActivated( ConfigItem item )
    {
    }

    /**
     * Told when its page was dismissed; the window is already closed.
     */
    public void onDismissed( ConfigItem item )
    {
    }
}
