package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * A pointer event during a drag: where the pointer is, how far it moved and the modifiers held.
 */
public abstract class DragEvent {
    private DragPoint modifiers;
    private double deltaY;
    private double position;
    private double x;
    private double y;
    private double deltaX;
    private DragPoint dragPoint;
    private double pixel;
    private double time;
    private boolean snapBypassed;
    private boolean modifierPressed;
    private boolean absolute;

    public DragPoint getModifiers() {
        return modifiers;
    }

    public double getDeltaY() {
        return deltaY;
    }

    public double getPosition() {
        return position;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /** Where the pointer is: x and y as one point. */
    public DoublePoint getLocation() {
        return new DoublePoint(x, y);
    }

    public double getDeltaX() {
        return deltaX;
    }

    public DragPoint getDragPoint() {
        return dragPoint;
    }

    public double getPixel() {
        return pixel;
    }

    public double getTime() {
        return time;
    }

    public boolean isSnapBypassed() {
        return snapBypassed;
    }

    public boolean isModifierPressed() {
        return modifierPressed;
    }

    public boolean isAbsolute() {
        return absolute;
    }

    public void setModifiers(final DragPoint modifiers) {
        this.modifiers = modifiers;
    }

    public void setDeltaY(final double deltaY) {
        this.deltaY = deltaY;
    }

    public void setPosition(final double position) {
        this.position = position;
    }

    public void setX(final double x) {
        this.x = x;
    }

    public void setY(final double y) {
        this.y = y;
    }

    public void setDeltaX(final double deltaX) {
        this.deltaX = deltaX;
    }

    public void setDragPoint(final DragPoint dragPoint) {
        this.dragPoint = dragPoint;
    }

    public void setPixel(final double pixel) {
        this.pixel = pixel;
    }

    public void setTime(final double time) {
        this.time = time;
    }

    public void setSnapBypassed(final boolean snapBypassed) {
        this.snapBypassed = snapBypassed;
    }

    public void setModifierPressed(final boolean modifierPressed) {
        this.modifierPressed = modifierPressed;
    }

    public void setAbsolute(final boolean absolute) {
        this.absolute = absolute;
    }
}
