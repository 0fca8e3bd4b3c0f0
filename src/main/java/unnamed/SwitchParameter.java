package unnamed;

public abstract class SwitchParameter {
}
