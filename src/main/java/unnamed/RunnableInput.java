package unnamed;

/**
 * A display task that runs code posted to the event thread rather than user input.
 */
public interface RunnableInput {
}
