package unnamed;

public class ControllerTarget {
}
