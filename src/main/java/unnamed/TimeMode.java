package unnamed;

/**
 * The time base a grid parameter's divisions are counted in (TimeValueParameter's time mode, which
 * it hands to its TimeGrid curve).
 */
public interface TimeMode {
}
