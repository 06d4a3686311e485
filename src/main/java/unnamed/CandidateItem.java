package unnamed;

public class CandidateItem {
}
