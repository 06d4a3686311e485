package unnamed;

public class CommunityTable {
}
