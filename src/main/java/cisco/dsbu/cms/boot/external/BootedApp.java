package cisco.dsbu.cms.boot.external;

/**
 * An applet that a host (BootApp) starts.
 */
public interface BootedApp {

    /** Must be called before init. */
    void setBootApp(BootApp bootApp);

    void init();

    void start();

    void stop();

    void destroy();
}
