package unnamed;

public class IconDirectory {
}
