package unnamed;

/**
 * Marker interface that adds nothing to ModelRegistry.
 */
public interface ModelRegistryExtension
    extends ModelRegistry
{
}
