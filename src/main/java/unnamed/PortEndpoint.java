package unnamed;

public interface PortEndpoint {
  Port getConnected();
}
