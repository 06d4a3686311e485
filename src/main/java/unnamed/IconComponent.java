package unnamed;

public class IconComponent {
}
