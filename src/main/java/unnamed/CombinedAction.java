package unnamed;

public class CombinedAction {
}
