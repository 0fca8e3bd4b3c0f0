package unnamed;

public class ToggleLoopAction {
}
