package unnamed;

public interface ControlValue {
}
