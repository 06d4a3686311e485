package unnamed;

import java.awt.Image;

/**
 * What all front panels share.
 */
public class AppGlobals
{
    /** The system LED's images by LED state: off, green, amber. */
    static Image[] systemLedImages;

    static Logger log = Logger.getLogger(0);
}
