package unnamed;

/**
 * How a grid parameter's division is chosen (AbstractGridParameter's division mode, copied from one
 * parameter to another).
 */
public interface GridDivisionMode {
}
