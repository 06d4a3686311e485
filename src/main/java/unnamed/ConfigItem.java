package unnamed;

public class ConfigItem {
}
