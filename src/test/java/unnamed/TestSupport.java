package unnamed;

import java.awt.Container;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;

import cisco.dsbu.cms.boot.external.BootApp;
import stub.StandInSwitch;

/**
 * Starts the stand-in switch on a copy of one of its data files, and makes contexts on it.
 */
public class TestSupport {

    public static StandInSwitch startSwitch(String dataFile) throws Exception {
        File copy = File.createTempFile("switch", ".txt");
        copy.deleteOnExit();
        Files.copy(new File("stubs", dataFile).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return new StandInSwitch(copy, 0);
    }

    public static URL codebase(StandInSwitch sw) throws Exception {
        return new URL("http://127.0.0.1:" + sw.getPort() + "/");
    }

    /** The host's part as the launcher plays it, for a codebase. */
    public static BootApp bootApp(final URL codebase) {
        return new BootApp() {
            final Container pane = new Container();

            public Container getContentPane() {
                return pane;
            }

            public URL getCodeBase() {
                return codebase;
            }
        };
    }

    /** The device of that name in the cluster data, or null. */
    public static Device find(ClusterData data, String name) {
        for (Iterator i = data.getAllDevices().iterator(); i.hasNext();) {
            Device device = (Device) i.next();
            if (device.getName().equals(name))
                return device;
        }
        return null;
    }

    public static AppContext context(StandInSwitch sw) throws Exception {
        return context(sw, "/");
    }

    /** A context on the codebase path, e.g. "/level/1/" for a read-only access level. */
    public static AppContext context(StandInSwitch sw, String path) throws Exception {
        AppContext context = new AppContext(bootApp(new URL(codebase(sw), path)));
        // ClusterAdapter hands its stackable switches to the "stack" source, as CMS.registerAdapters schedules it.
        context.getPoller().schedule(new StackAdapter(context), "stack", 1800);
        return context;
    }
}
