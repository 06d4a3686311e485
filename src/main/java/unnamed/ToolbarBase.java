package unnamed;

public class ToolbarBase {
}
