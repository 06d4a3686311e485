package unnamed;

public class FastEthernetPort {
}
