/*
 * Checked exception that wraps another exception as its cause; a null cause fails the assertion.
 */
package unnamed;

public class WrappedException extends Exception {

	protected WrappedException(final Exception e) {
		super(e);
		assert (Preconditions.check(e != null));
	}

}
