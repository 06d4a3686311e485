package unnamed;

public class CommunityString {
}
