package unnamed;

public class MemberSwitch {
}
