/*
 * Adds one blank-labelled entry with an empty image name to an always-enabled menu.
 */
package unnamed;

public class ToolMenuItem extends AlwaysEnabledMenu {

    public ToolMenuItem() {
        
        addEntry(new VersionNumber("", "300"), "");
    }
}
