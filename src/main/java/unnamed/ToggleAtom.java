package unnamed;

public interface ToggleAtom {
}
