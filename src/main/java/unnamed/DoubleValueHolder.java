package unnamed;

/**
 * A value object holding double values, as the spectrum display reads and writes them by id.
 */
public abstract class DoubleValueHolder extends com.drarovan.ramona.core.ValueObject {
}
