package unnamed;

public class StartedAdjustingAction {
}
