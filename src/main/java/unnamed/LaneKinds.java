package unnamed;

/**
 * The selection kind that the lane selection kinds derive from.
 */
public final class LaneKinds {
    public static final SelectionKind BASE_KIND = new SelectionKind("lane_selection", AbstractSelectionKind.BASE_KIND);

    private LaneKinds() {
    }
}
