package unnamed;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * The program's images, loaded from the class path under /images/.
 */
public class IconDirectory
{
    private AppContext context;

    public IconDirectory( AppContext context )
    {
        this.context = context;
    }

    /**
     * @return the icon, or null when there is no such image.
     */
    public ImageIcon loadIcon( String name )
    {
        URL url = IconDirectory.class.getResource( "/images/" + name );
        return url == null ? null : new ImageIcon( url );
    }

    /**
     * @return the image, or null when there is no such image.
     */
    public Image loadImage( String name )
    {
        ImageIcon icon = loadIcon( name );
        return icon == null ? null : icon.getImage();
    }
}
