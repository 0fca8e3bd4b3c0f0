package unnamed;

/**
 * The value a lane or debug variable holds. The clipboard's automation points compare two of them
 * as numeric values (isCompatibleWith) before pasting one lane onto another.
 */
public interface ValueHandle extends NumericValue {
}
