package unnamed;

public class ToolBar {
}
