package unnamed;

/**
 * The visible range of a clip selection editor's view, as a clip's settings container keeps it
 * between edits: {@link #setRange} takes over another span's start and end.
 */
public class ViewSpan {
    private double start;
    private double end;

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    /** Takes over the other span's start and end. */
    public void setRange(final ViewSpan other) {
        this.start = other.start;
        this.end = other.end;
    }
}
