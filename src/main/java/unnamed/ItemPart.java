package unnamed;

/**
 * The part of an item a press hit, as a drag carries it: the selection the drag edits, and the
 * time on the timeline where the item was hit.
 */
public class ItemPart extends Selection {
    private final double time;

    public ItemPart(final Project2 document, final double time) {
        super(document);
        this.time = time;
    }

    /** The timeline time the item was hit at. */
    public double getTime() {
        return time;
    }
}
