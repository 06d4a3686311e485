package unnamed;

public class GigabitPort {
}
