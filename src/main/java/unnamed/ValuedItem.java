package unnamed;

/**
 * An item that carries a value, such as a point of a curve (NoteExpressions reads a point's value
 * through it).
 */
public interface ValuedItem {
    double getValue();
}
