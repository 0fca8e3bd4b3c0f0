package unnamed;

class LabelTask extends AbstractChildEditTask {
    private final String label;

    LabelTask(AbstractCompositeView view, String label, EventVisitor visitor, double start, double end) {
        // Every event is accepted, as the call takes no filter.
        super(view, visitor, start, end, AcceptAllFilter2.getInstance(), null, false, false);
        this.label = label;
    }

    @Override
    void applyTo(ClipContent content) {
        content.setEventLabel((EventVisitor)this.payload, this.label, this.start, this.end);
    }
}
