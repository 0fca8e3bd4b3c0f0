package unnamed;

public interface ControllerAtom {
}
