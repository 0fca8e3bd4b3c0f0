package unnamed;

/**
 * Snapping of times within a lane, as a split of a lane's item takes them.
 */
public final class SnapUtils {
    private SnapUtils() {
    }

    /**
     * The time snapped for a split of the item in its owning lane: the nearest step of the beat
     * grid.
     */
    public static double snap(final LaneView lane, final double time, final SplittableItem item) {
        assert Checks.check(item.getOwnerLane() == lane);
        return MathUtil.snapToGrid(time);
    }
}
