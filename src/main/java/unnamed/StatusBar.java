package unnamed;

public class StatusBar {
}
