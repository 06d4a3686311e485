/*
 * Part of the stand-in switch (see StandInSwitch): not the real device.
 */
package stub;

import java.util.List;

/**
 * One set of the stand-in switch's commands.
 */
public interface Commands {

    /** The lines that answer a read, or null when the read is not this set's. */
    List<String> exec(StandInSwitch sw, String member, String cmd);

    /** Applies one configuration line in its mode (the last top-level line); false when the line is not this set's. */
    boolean configure(StandInSwitch sw, String member, String mode, String line);
}
