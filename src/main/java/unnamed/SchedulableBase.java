package unnamed;

/**
 * Base of things that can be scheduled; it declares nothing itself.
 */
public interface SchedulableBase
{
}
