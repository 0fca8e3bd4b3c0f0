package unnamed;


/**
 * The base of DelegatingWidget (its only subclass): the hooks that DelegatingWidget gives, declared here.
 * It is what a track lane is built from (TrackLaneBuilder takes it as the lane's spec provider).
 */
public abstract class WidgetDelegateBase implements LaneSpecProvider {
    private boolean laneSpec;

    public abstract boolean acceptsDrop();

    public abstract Target createContent(final ContentRequest contentRequest);

    /**
     * The lane's widget for the cursor: the content asked for with the cursor as the request's
     * source; a cursor that knows no resource owner gives a source without one.
     */
    @Override
    public Target createTarget(final Cursor2 cursor) {
        final OwnerHolder source = cursor instanceof OwnerHolder ? (OwnerHolder) cursor : () -> null;
        return createContent(() -> source);
    }

    /** Whether the lane's automation editor starts expanded, as set; off until set. */
    @Override
    public boolean getLaneSpec() {
        return laneSpec;
    }

    public void setLaneSpec(final boolean laneSpec) {
        this.laneSpec = laneSpec;
    }
}
