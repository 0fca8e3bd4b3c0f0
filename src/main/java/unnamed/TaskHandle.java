package unnamed;

/**
 * Base of the handles of running tasks, such as rendering task handles; it declares nothing itself.
 */
public interface TaskHandle {
}
