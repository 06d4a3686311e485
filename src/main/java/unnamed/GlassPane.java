package unnamed;

public class GlassPane {
}
