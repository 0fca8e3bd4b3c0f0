package unnamed;

public interface Cursor2 {
}
