package unnamed;

public class CmsMouseAdapter {
}
