/*
 * A child edit task that, when applied to clip content, calls dragEventsTo with its stored
 * EditCursor target, the range, the filter and the copy and snap flags.
 */
package unnamed;

class DragEventsToTask extends AbstractChildEditTask {
    private final EditCursor target;

    DragEventsToTask(AbstractCompositeView view, EditCursor target, ClipRenderListener listener, double start, double end, Filter filter, boolean copy, boolean snap) {
        // The base takes a null target filter here because dragEventsTo is not given one.
        super(view, listener, start, end, filter, null, copy, snap);
        this.target = target;
    }

    @Override
    void applyTo(ClipContent content) {
        content.dragEventsTo(this.target, (ClipRenderListener)this.payload, this.start, this.end, this.filter, this.copy, this.snap);
    }
}
