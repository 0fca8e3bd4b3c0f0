package unnamed;

/**
 * An item that lasts a while on a note editor's lane: it holds the widget it stands for as its
 * content, its flags, the layout whose length follows the note, and the delay before it reacts.
 */
public abstract class DurationItem extends Widget {
    private boolean focusable;
    private boolean opaque;
    private boolean clickable;
    private final DurationLayout layout = new DurationLayout();
    private DelayMillis delay;

    /** A new item with no content yet; its content is set after. */
    public static DurationItem create() {
        return new DurationItem() {
        };
    }

    /**
     * Puts a note drag widget in place of the current content, as {@link #setContent(Target)}:
     * the drag widgets are widgets (a note grid's is a NoteTimelineWidget).
     */
    public void setContent(final com.drarovan.flt.widget.core.timeline.NoteDragWidget content) {
        setContent((Target) content);
    }

    /** The item takes its bounds, and its content fills them. */
    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        if (content != null) {
            content.setBounds(0, 0, width, height);
        }
    }

    /** The widget the item stands for: its content. */
    public Widget getTarget() {
        return (Widget) content;
    }

    public void setFocusable(boolean flag) {
        this.focusable = flag;
    }

    public void setOpaque(boolean flag) {
        this.opaque = flag;
    }

    public void setClickable(boolean flag) {
        this.clickable = flag;
    }

    public DurationLayout getLayout() {
        return layout;
    }

    public void setDelay(DelayMillis delayMillis) {
        this.delay = delayMillis;
    }
}
