package unnamed;

/**
 * An action that can be run without arguments.
 */
public interface RunnableAction extends Runnable {
}
