package unnamed;

public interface ValueHandle {
  boolean isCompatibleWith(ValueHandle valueHandle);
}
