package unnamed;

public class NudgeAction {
}
