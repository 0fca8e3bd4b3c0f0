package unnamed;

/**
 * Base of the scheduled type; it declares nothing itself.
 */
public interface Schedulable2
{
}
