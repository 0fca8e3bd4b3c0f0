package unnamed;

/**
 * Common base of the listener interfaces (extension, item, remote controls, result, state and
 * test-event listeners); it declares nothing itself.
 */
public interface BaseListener
{
}
