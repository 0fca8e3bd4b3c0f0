package unnamed;

public enum RetriggerMode {
  NEVER
}
