package unnamed;

/**
 * Marker resource interface with no members of its own.
 */
public interface ComponentResource extends com.drarovan.ramona.core.Res
{
}
