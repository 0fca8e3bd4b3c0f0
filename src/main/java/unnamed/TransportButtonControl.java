package unnamed;

public abstract class TransportButtonControl {
}
