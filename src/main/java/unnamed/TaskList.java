package unnamed;

/**
 * The list of tasks a task list widget shows.
 */
public interface TaskList {
}
