package unnamed;

/**
 * A holder of double values, as the spectrum display reads and writes them by id.
 */
public interface DoubleValueHolder extends com.drarovan.ramona.core.Res {
}
