package unnamed;

public abstract class SignalPort {
}
