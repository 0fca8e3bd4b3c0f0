/*
 * Carries a labelled event-block drop as a child edit task. The block is the superclass payload
 * and the caller's filter goes to the superclass; applyTo replays dropEvent on a given content
 * with the stored target, label and range.
 */
package unnamed;

class NamedRenderTask extends AbstractChildEditTask {
    private final String label;
    private final EventTarget source;
    final AbstractCompositeView owner;

    NamedRenderTask(AbstractCompositeView view, EventTarget source, String label, EventBlock block, double start, double end, Filter filter) {
        super(view, block, start, end, filter, null, false, false);
        this.owner = view;
        this.source = source;
        this.label = label;
    }

    @Override
    void applyTo(ClipContent content) {
        content.dropEvent(this.source, (EventBlock)this.payload, this.label, this.start, this.end, this.filter);
    }
}
