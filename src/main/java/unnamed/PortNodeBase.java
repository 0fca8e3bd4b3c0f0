package unnamed;

public abstract class PortNodeBase {
}
