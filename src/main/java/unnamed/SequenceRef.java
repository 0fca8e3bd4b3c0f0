package unnamed;

public interface SequenceRef {
    /** The host that shows the sequence; its selection model is the one the sequence's views share. */
    SequenceHost getHost();

    /** The timeline widget the sequence lies in; its attached parameter gives the sequence's width. */
    com.drarovan.flt.widget.core.timeline.TimelineWidgetBase getContainer();

    /** The timeline the sequence is drawn on: the timeline widget it lies in. */
    default Object getTimeline() {
        return getContainer();
    }

    /** The grid the sequence's events are laid out on. */
    SequenceGrid getGridModel();
}
