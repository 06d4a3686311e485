package unnamed;

public class PanelBase {
}
