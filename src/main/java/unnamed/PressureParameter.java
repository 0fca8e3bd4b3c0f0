package unnamed;

/**
 * The pressure expression of an expressive note, as its expression bank hands it out and applies it.
 */
public interface PressureParameter extends PressureType, ExpressionValue {
}
