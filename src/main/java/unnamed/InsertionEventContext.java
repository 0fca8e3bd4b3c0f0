package unnamed;

import com.drarovan.base.geom.Rectangle;

/**
 * One event over an insertion composite, as its handler sees it: the composite (its view), its
 * height, and the insertion point the event made, if any.
 */
public class InsertionEventContext implements InsertionContext {
    private final InsertionCompositeWidget view;
    private InsertionPoint2 insertionPoint;
    private Rectangle bounds;

    public InsertionEventContext(final InsertionCompositeWidget view) {
        this.view = view;
    }

    /** The composite the event is over. */
    public InsertionCompositeWidget getView() {
        return view;
    }

    /** The composite's height. */
    public int getHeight() {
        return view.getHeight();
    }

    @Override
    public InsertionPoint2 getInsertionPoint() {
        return insertionPoint;
    }

    public void setInsertionPoint(final InsertionPoint2 insertionPoint) {
        this.insertionPoint = insertionPoint;
    }

    /** The area the event was handled in; null before it is. */
    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(final Rectangle bounds) {
        this.bounds = bounds;
    }
}
