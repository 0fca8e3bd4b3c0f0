package unnamed;

/**
 * A line that separates the parts of a panel (a section's title from its content), drawn in the
 * style of the item it is given.
 */
public class Separator extends Target {
    public static Separator create() {
        return new Separator();
    }

    protected Separator() {
    }

    /** The item whose style the line is drawn in, as {@link #setItem} sets it. */
    public void setStyle(final TrackItemRef style) {
        setItem(style);
    }
}
