package unnamed;

/**
 * What a range lane renderer draws a range for.
 */
public interface RangeContext {
}
