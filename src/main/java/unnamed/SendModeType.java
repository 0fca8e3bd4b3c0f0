package unnamed;

public enum SendModeType {
  AUTO
}
