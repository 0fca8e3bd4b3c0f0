package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Point;

import java.util.EnumSet;
import java.util.Set;

/**
 * A pointer event during a drag: where the pointer is, how far it moved and the modifiers held.
 * As a pointer event it also carries the widget it happened in, the frame its timeline point is
 * given in, the button, the pointer kind and the pen flags.
 */
public abstract class DragEvent implements AreaEvent, TimelinePoint {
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
    private double pixelY;
    private DoubleRectangle bounds;
    private final Set<PenFlag> penFlags = EnumSet.noneOf(PenFlag.class);
    private int buttonIndex;
    private DoublePoint timelinePoint;
    private PointerType pointerType;
    private Target component;
    private Target sourceFrame;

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

    @Override
    public double getPixelY() {
        return pixelY;
    }

    public void setPixelY(final double pixelY) {
        this.pixelY = pixelY;
    }

    @Override
    public DoubleRectangle getBounds() {
        return bounds;
    }

    public void setBounds(final DoubleRectangle bounds) {
        this.bounds = bounds;
    }

    @Override
    public Set<PenFlag> getPenFlags() {
        return penFlags;
    }

    @Override
    public int getButtonIndex() {
        return buttonIndex;
    }

    public void setButtonIndex(final int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    /** How far the pointer moved: the length of its x and y movement. */
    @Override
    public double getDistance() {
        return Math.hypot(getDeltaX(), getDeltaY());
    }

    /** Whether the alternate modifier is held. */
    @Override
    public boolean isAlternate() {
        return getModifiers() != null && getModifiers().hasModifier(DragPoint.ALTERNATE);
    }

    /** The point in timeline units; the time under the pointer and its position until one is set. */
    @Override
    public DoublePoint getTimelinePoint() {
        return timelinePoint != null ? timelinePoint : new DoublePoint(getTime(), getPosition());
    }

    public void setTimelinePoint(final DoublePoint timelinePoint) {
        this.timelinePoint = timelinePoint;
    }

    /** The value under the pointer: the second coordinate of its timeline point. */
    @Override
    public double getValue() {
        return getTimelinePoint().getY();
    }

    @Override
    public PointerType getPointerType() {
        return pointerType;
    }

    public void setPointerType(final PointerType pointerType) {
        this.pointerType = pointerType;
    }

    @Override
    public Target getComponent() {
        return component;
    }

    public void setComponent(final Target component) {
        this.component = component;
    }

    /** The pointer's movement, x and y, which is measured to decide when a drag starts. */
    @Override
    public Point getDelta() {
        return new Point(getDeltaX(), getDeltaY());
    }

    /** The frame the timeline point is given in; the widget the event happened in until one is set. */
    @Override
    public Target getSourceFrame() {
        return sourceFrame != null ? sourceFrame : component;
    }

    public void setSourceFrame(final Target sourceFrame) {
        this.sourceFrame = sourceFrame;
    }
}
