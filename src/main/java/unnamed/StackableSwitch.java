package unnamed;

public class StackableSwitch {
}
