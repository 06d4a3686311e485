package unnamed;

public interface ValueListener {
}
