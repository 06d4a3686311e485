package unnamed;

public class CmsHelpEntry {
}
