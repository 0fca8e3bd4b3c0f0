package unnamed;

public interface PortValue {
}
