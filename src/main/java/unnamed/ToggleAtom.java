package unnamed;

public interface ToggleAtom {
  boolean getValue();
}
