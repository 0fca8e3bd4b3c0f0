package unnamed;

public class TrialExpiredException {
}
