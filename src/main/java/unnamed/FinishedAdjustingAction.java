package unnamed;

public class FinishedAdjustingAction {
}
