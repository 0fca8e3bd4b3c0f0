package unnamed;

/**
 * Marker interface that adds nothing beyond SelectionState.
 */
public interface Selectable extends SelectionState
{
}
