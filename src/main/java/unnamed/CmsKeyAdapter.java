package unnamed;

public class CmsKeyAdapter {
}
