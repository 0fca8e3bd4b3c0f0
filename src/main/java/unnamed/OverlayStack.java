package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A widget whose children lie on top of one another, each as large as the stack: the child
 * appended last is drawn over the others (a pack icon with its state overlay, for one).
 */
public class OverlayStack extends Target {

    public static OverlayStack create() {
        return new OverlayStack();
    }

    protected OverlayStack() {
    }

    /** Puts the child on top of the children appended before it. */
    public void append(final Target child) {
        addChildWidget(child);
        invalidateLayout();
    }

    /** Every child takes the bounds of the whole stack. */
    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        super.setBounds(x, y, width, height);
        for (final Target child : getChildren()) {
            child.setBounds(0, 0, width, height);
        }
    }

    /** As large as the largest child asks for. */
    @Override
    protected Size getPreferredSize() {
        long width = 0;
        long height = 0;
        for (final Target child : getChildren()) {
            final Size preferred = child.preferredSize();
            width = Math.max(width, preferred.getWidth());
            height = Math.max(height, preferred.getHeight());
        }
        return new Size(width, height);
    }
}
