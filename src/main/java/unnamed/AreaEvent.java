package unnamed;

/**
 * A pointer event that covers an area of a timeline (a drag's rectangle from its press point),
 * whose events or notes it selects or moves.
 */
public interface AreaEvent extends PointerEvent {
}
