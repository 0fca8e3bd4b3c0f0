package unnamed;

public class TrialAlreadyActiveException {
}
