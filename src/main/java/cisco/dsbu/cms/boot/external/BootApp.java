package cisco.dsbu.cms.boot.external;

import java.awt.Container;
import java.net.URL;

/**
 * The host of the applet: the container it is shown in and the codebase it was loaded from.
 */
public interface BootApp {

    Container getContentPane();

    URL getCodeBase();
}
