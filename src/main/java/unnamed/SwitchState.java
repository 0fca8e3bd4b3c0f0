package unnamed;

public interface SwitchState {
}
