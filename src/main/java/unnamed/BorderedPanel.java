package unnamed;

/**
 * A panel that shows one child inside fixed margins and can draw its background and a border
 * around it: a {@link PaddedFrame} under the name the timeline headers use.
 */
public class BorderedPanel extends PaddedFrame {
    protected BorderedPanel(final int left, final int top, final int right, final int bottom) {
        super(left, top, right, bottom);
    }

    /** The child inside margins of the given widths (left, top, right, bottom). */
    public static BorderedPanel wrap(final Target child, final int left, final int top, final int right, final int bottom) {
        final BorderedPanel panel = new BorderedPanel(left, top, right, bottom);
        panel.setChild(child);
        return panel;
    }
}
