package unnamed;

public class ActualSpeedAdapter {
}
