package unnamed;

/**
 * The scroll offset of a clip selection editor's view, as a clip's settings container keeps it
 * between edits: the editor and the container copy it from each other.
 */
public class ViewOffset {
    private double offset;

    public double getOffset() {
        return offset;
    }

    /** Takes over the other offset (the container storing the editor's). */
    public void setOffset(final ViewOffset other) {
        this.offset = other.offset;
    }

    /** Takes over the other offset (the editor reading back the container's). */
    public void setPosition(final ViewOffset other) {
        this.offset = other.offset;
    }
}
