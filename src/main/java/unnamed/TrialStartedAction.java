package unnamed;

public class TrialStartedAction {
}
