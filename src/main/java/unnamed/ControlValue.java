package unnamed;

public interface ControlValue extends PortValue {
}
