package unnamed;

public class ControlGroup {
}
