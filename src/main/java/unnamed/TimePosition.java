package unnamed;

public interface TimePosition {
}
