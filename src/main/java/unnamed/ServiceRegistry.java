package unnamed;

/**
 * Holds the services the application registers at start, for the parts that look them up.
 */
public interface ServiceRegistry
{
    void register(Object service);
}
