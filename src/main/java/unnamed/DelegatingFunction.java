/*
 * Wraps an observer and implements the double transform by returning each input unchanged.
 */
package unnamed;

public class DelegatingFunction implements DoubleTransform {

	private final DoubleValueObserver delegate;

	public DelegatingFunction(DoubleValueObserver delegate) {
		this.delegate = delegate;
	}

	@Override
	public double apply(double value) {
		return value;
	}
}
