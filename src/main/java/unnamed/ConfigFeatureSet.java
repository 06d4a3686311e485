package unnamed;

public class ConfigFeatureSet {
}
