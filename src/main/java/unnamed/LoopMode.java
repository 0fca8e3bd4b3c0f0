package unnamed;

public enum LoopMode {
  LOOP,
  OFF
}
