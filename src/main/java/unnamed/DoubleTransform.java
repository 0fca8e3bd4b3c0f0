package unnamed;

/**
 * A function from a double to a double.
 */
public interface DoubleTransform {
	double apply(double value);
}
