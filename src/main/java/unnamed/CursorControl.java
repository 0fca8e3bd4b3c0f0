package unnamed;

public interface CursorControl {
}
