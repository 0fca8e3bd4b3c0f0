/*
 * A child edit task that, when applied to clip content, calls dragEvents with the listener, the
 * range, both filters and the copy and snap flags given to its constructor.
 */
package unnamed;

class DragEventsTask extends AbstractChildEditTask {
    DragEventsTask(AbstractCompositeView view, ClipRenderListener listener, double start, double end, Filter filter, Filter targetFilter, boolean copy, boolean snap) {
        super(view, listener, start, end, filter, targetFilter, copy, snap);
    }

    @Override
    void applyTo(ClipContent content) {
        content.dragEvents((ClipRenderListener)this.payload, this.start, this.end, this.filter, this.targetFilter, this.copy, this.snap);
    }
}
