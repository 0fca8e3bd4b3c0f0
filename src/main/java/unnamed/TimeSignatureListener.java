package unnamed;

/**
 * Marker interface that adds nothing to MarkerContainer.
 */
public interface TimeSignatureListener extends MarkerContainer
{
}
