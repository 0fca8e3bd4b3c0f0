package unnamed;

public interface ControllerKind {
}
