package unnamed;

public class CmsWindowAdapter {
}
