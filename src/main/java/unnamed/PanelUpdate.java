package unnamed;

public class PanelUpdate {
}
