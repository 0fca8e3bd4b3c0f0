package unnamed;

public interface PortDescriptor {
}
