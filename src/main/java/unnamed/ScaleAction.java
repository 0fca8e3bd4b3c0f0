package unnamed;

public class ScaleAction {
}
