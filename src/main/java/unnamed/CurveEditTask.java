/*
 * Carries a curve insertion as a child edit task. The superclass receives the curve as payload
 * with an accept-all filter, and applyTo replays insertEvent on a given content with the stored
 * target, range and the caller's filter.
 */
package unnamed;

class CurveEditTask extends AbstractChildEditTask {
    private EventTarget source;
    private final Filter params;
    final AbstractCompositeView owner;

    CurveEditTask(AbstractCompositeView view, EventTarget source, CurveShape curve, double start, double end, Filter params) {
        super(view, curve, start, end, AcceptAllFilter2.getInstance(), null, false, false);
        this.owner = view;
        this.source = source;
        this.params = params;
    }

    @Override
    void applyTo(ClipContent content) {
        content.insertEvent(this.source, (CurveShape)this.payload, this.start, this.end, this.params);
    }
}
