package unnamed;

public class LinkInfo {
}
