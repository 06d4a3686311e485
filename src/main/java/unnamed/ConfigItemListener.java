package unnamed;

public interface ConfigItemListener {
}
