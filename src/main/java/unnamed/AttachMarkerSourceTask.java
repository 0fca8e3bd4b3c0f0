/*
 * Applied to a clip's content, attaches an event source from the lane over the start to end range,
 * using the task's payload as an event point visitor.
 */
package unnamed;

class AttachMarkerSourceTask extends AbstractChildEditTask {
    private final AudioLaneBase lane;

    AttachMarkerSourceTask(AbstractCompositeView view, AudioLaneBase lane, EventPointVisitor visitor, double start, double end) {
        // Every event is accepted, as the call takes no filter.
        super(view, visitor, start, end, AcceptAllFilter2.getInstance(), null, false, false);
        this.lane = lane;
    }

    @Override
    void applyTo(ClipContent content) {
        // The cast throws ClassCastException unless the payload is an EventPointVisitor.
        content.attachEventSource(this.lane, (EventPointVisitor)this.payload, this.start, this.end);
    }
}
