package unnamed;

public class ToggleLaneLoopAction {
}
