package unnamed;

public class CmsWindow {
}
