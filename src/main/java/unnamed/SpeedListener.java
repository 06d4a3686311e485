package unnamed;

public class SpeedListener {
}
