package unnamed;

public enum Severity {

	/**
	 * TRIVIAL prints as "minor", so toString differs from name().
	 */
	TRIVIAL("minor"),
	MAJOR("major"),
	CRITICAL("critical"),
	ERROR("error"),
	/**
	 * The levels of a notice to the user that is not an error.
	 */
	INFORMATION("information"),
	WARNING("warning"),
	/**
	 * The level of a test message that tells of a check that held.
	 */
	ALL_GOOD("all good");

	@Override
	public String toString() {
		return label;
	}

	private final String label;

	private Severity(final String label) {
		this.label = label;
	}

}
