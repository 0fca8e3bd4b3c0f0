package unnamed;

/**
 * Base of event listeners such as the switch listener; it declares nothing itself.
 */
public interface BaseEventListener
{
}
