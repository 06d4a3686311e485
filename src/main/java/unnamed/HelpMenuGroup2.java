package unnamed;

public class HelpMenuGroup2 {
}
