package unnamed;

public class ConfigPage {
}
