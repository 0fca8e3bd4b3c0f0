package unnamed;

/**
 * The outcome of a task or test as shown to the user.
 */
public enum ResultStatus {
	ALL_GOOD,
	ERROR
}
