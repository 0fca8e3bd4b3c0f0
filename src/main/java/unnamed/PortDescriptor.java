package unnamed;

public interface PortDescriptor {
  boolean isInput();

  boolean isCompatibleWith(PortDescriptor portDescriptor);

  boolean isHidden();

  boolean isOptional();

  Object getDefault();

  Bounded owner();

  /** A port type like this one, owned by no node. */
  PortDescriptor copyType();
}
