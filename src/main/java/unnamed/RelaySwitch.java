package unnamed;

public class RelaySwitch {
}
