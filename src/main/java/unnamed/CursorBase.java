package unnamed;

public abstract class CursorBase {
}
