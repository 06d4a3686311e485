package unnamed;

public class RoutedInterface {
}
