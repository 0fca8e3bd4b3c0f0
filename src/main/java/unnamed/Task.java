package unnamed;

/**
 * A piece of work to be run later, on request.
 */
interface Task {
	void execute();
}
