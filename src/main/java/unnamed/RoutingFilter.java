package unnamed;

/**
 * Which routing targets a routing context offers: by type, and by type for a slot.
 */
public interface RoutingFilter {
    boolean supports(TargetType type);

    boolean supports(ClipSlot2 slot, TargetType type);
}
