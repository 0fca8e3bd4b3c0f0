/*
 * Applied to a clip's content, attaches an event from the lane over the start to end range, using
 * the task's payload as a curve point visitor.
 */
package unnamed;

class AttachMarkerTask extends AbstractChildEditTask {
    private final AudioLaneBase lane;

    AttachMarkerTask(AbstractCompositeView view, AudioLaneBase lane, CurvePointVisitor visitor, double start, double end) {
        // Every event is accepted, as the call takes no filter.
        super(view, visitor, start, end, AcceptAllFilter2.getInstance(), null, false, false);
        this.lane = lane;
    }

    @Override
    void applyTo(ClipContent content) {
        // The cast throws ClassCastException unless the payload is a CurvePointVisitor.
        content.attachEvent(this.lane, (CurvePointVisitor)this.payload, this.start, this.end);
    }
}
