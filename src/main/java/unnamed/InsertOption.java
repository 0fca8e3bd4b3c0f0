package unnamed;

public enum InsertOption {
  COPY
}
