package unnamed;

/**
 * The observer a selection target hands out: a clip callback that tells whether it observes an
 * object under a key.
 */
public interface ClipObserver extends ClipCallback, ClipObserver4
{
}
