package unnamed;

public class SlotException {
}
