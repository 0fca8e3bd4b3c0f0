package unnamed;

public interface CursorPositionType {
}
