package unnamed;

public class DelayedInit {
}
