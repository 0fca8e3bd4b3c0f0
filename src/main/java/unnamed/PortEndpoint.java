package unnamed;

public interface PortEndpoint {
  Port getConnected();

  /** The closest object above this endpoint that is of the given type, or null. */
  Object getOwner(Class type);
}
