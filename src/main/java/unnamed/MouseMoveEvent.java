package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * A pointer move while a drag or press is under way: the drag state of the pointer (position,
 * distance moved, time under the pointer, modifiers) as the drag actions read it, and, for note
 * drags, the pointer's y in the pane and the reference its position is measured from.
 */
public class MouseMoveEvent extends DragEvent implements EventContext {
    private double paneY;
    private double reference;

    /** A move event with the pointer state of the event: its place, time, modifiers and the widget it happened in. */
    public static MouseMoveEvent copyOf(final PointerEvent event) {
        final MouseMoveEvent move = new MouseMoveEvent();
        move.setX(event.getX());
        move.setY(event.getY());
        move.setPixel(event.getPixel());
        move.setPixelY(event.getPixelY());
        move.setTime(event.getTime());
        move.setTimelinePoint(event.getTimelinePoint());
        move.setModifiers(event.getModifiers());
        move.setDragPoint(event.getDragPoint());
        move.setBounds(event.getBounds());
        move.setPointerType(event.getPointerType());
        move.setComponent(event.getComponent());
        move.setSourceFrame(event.getSourceFrame());
        return move;
    }

    /**
     * Where the pointer is now, for the drag-start distance test.
     */
    public DoublePoint getPoint() {
        return new DoublePoint(getX(), getY());
    }

    @Override
    public double getPaneY() {
        return paneY;
    }

    @Override
    public double getReference() {
        return reference;
    }

    public void setPaneY(final double paneY) {
        this.paneY = paneY;
    }

    public void setReference(final double reference) {
        this.reference = reference;
    }

    @Override
    public Target getSource() {
        return getSourceFrame();
    }

    @Override
    public DragPoint getSnapMode() {
        return getDragPoint();
    }
}
