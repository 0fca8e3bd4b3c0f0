package unnamed;

/**
 * Counts the users of data an engine-side source produces (scope and spectrum data): the source
 * produces while at least one user holds it.
 */
public interface DataUsage {
	/**
	 * One more user needs the data.
	 */
	void acquire();

	/**
	 * A user that acquired the data no longer needs it.
	 */
	void release();
}
