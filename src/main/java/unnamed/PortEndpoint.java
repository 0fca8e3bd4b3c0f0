package unnamed;

public interface PortEndpoint {
}
