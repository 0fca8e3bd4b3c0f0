package unnamed;

/**
 * Holds the services of the host for the parts that look them up; HostServices and ExtensionHost
 * add nothing to it.
 */
public interface ServiceRegistry
{
}
