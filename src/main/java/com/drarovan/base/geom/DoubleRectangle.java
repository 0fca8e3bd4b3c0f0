package com.drarovan.base.geom;

/**
 * A rectangle with double coordinates. Mutable: inset, grow and the setters change it in place.
 * Renderers take it as the bounds they draw into (their view bounds or transform).
 */
public class DoubleRectangle extends DoubleRectBase implements ViewBounds, Transform, unnamed.TrackData {

    public DoubleRectangle(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }

    public DoubleRectangle(final DoubleRectangle other) {
        this(other.x, other.y, other.width, other.height);
    }

    /**
     * The rectangle spanned by two opposite corners, in either order.
     */
    public static DoubleRectangle fromCorners(final DoublePoint a, final DoublePoint b) {
        return new DoubleRectangle(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()),
            Math.abs(b.getX() - a.getX()), Math.abs(b.getY() - a.getY()));
    }

    public DoubleRectangle copy() {
        return new DoubleRectangle(this);
    }

    public double getEndX() {
        return x + width;
    }

    /** The area the rectangle covers, as a rectangle of its own (a copy). */
    public DoubleRectangle getArea() {
        return copy();
    }

    public void setX(final double x) {
        this.x = x;
    }

    public void setY(final double y) {
        this.y = y;
    }

    public void setHeight(final double height) {
        this.height = height;
    }

    /**
     * Moves the right edge, keeping the left one.
     */
    public void setMaxX(final double maxX) {
        width = maxX - x;
    }

    public void setRight(final double right) {
        setMaxX(right);
    }

    public boolean contains(final DoublePoint point) {
        return containsCoordinates(point.getX(), point.getY());
    }

    public boolean containsCoordinates(final double px, final double py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    public boolean containsPoint(final DoublePoint point) {
        return contains(point);
    }

    public boolean contains(final double px, final double py) {
        return containsCoordinates(px, py);
    }

    public boolean containsPoint(final double px, final double py) {
        return containsCoordinates(px, py);
    }

    public boolean intersects(final DoubleRectangle other) {
        return overlaps(other);
    }

    public boolean intersects(final Bounds other) {
        return overlaps(other);
    }

    /** Whether the rectangle overlaps the one at (ox, oy) of the given size. */
    public boolean intersects(final double ox, final double oy, final double w, final double h) {
        return x < ox + w && ox < x + width && y < oy + h && oy < y + height;
    }

    public DoubleRectangle intersection(final DoubleRectangle other) {
        return overlap(other);
    }

    public DoubleRectangle intersection(final Bounds other) {
        return overlap(other);
    }

    public DoubleRectangle intersect(final DoubleRectangle other) {
        return overlap(other);
    }

    /**
     * Shrinks every side by the amount; a negative amount grows it.
     */
    public void inset(final double amount) {
        x += amount;
        y += amount;
        width -= 2 * amount;
        height -= 2 * amount;
    }

    /**
     * Grows every side by the amount, as {@link #inset} with the amount negated.
     */
    public void inflate(final double amount) {
        inset(-amount);
    }

    /**
     * Widens both the left and the right side by the amount.
     */
    public void growHorizontally(final int amount) {
        x -= amount;
        width += 2 * amount;
    }

    public void translate(final double dx, final double dy) {
        x += dx;
        y += dy;
    }

    /** Moves the rectangle by the point's x and y, as {@link #translate(double, double)}. */
    public void offsetBy(final DoublePoint offset) {
        translate(offset.getX(), offset.getY());
    }

    /**
     * The same area with a non-negative width and height.
     */
    public DoubleRectangle normalized() {
        return new DoubleRectangle(Math.min(x, x + width), Math.min(y, y + height), Math.abs(width), Math.abs(height));
    }

    public Bounds toBounds() {
        return new Bounds(x, y, width, height);
    }

    public Bounds getBounds() {
        return toBounds();
    }

    public Box toBox() {
        return new Box(x, y, width, height);
    }

    public Rectangle toRectangle() {
        return new Rectangle(x, y, width, height);
    }

    public Viewport toViewport() {
        return new Viewport(x, y, width, height);
    }

    /**
     * The smallest rectangle on the pixel grid that covers this one.
     */
    public IntRectangle toIntRectangle() {
        final int left = (int)Math.floor(x);
        final int top = (int)Math.floor(y);
        return new IntRectangle(left, top, (int)Math.ceil(x + width) - left, (int)Math.ceil(y + height) - top);
    }

    public PixelRectangle toPixelRectangle() {
        final IntRectangle pixels = toIntRectangle();
        return new PixelRectangle(pixels.x, pixels.y, pixels.width, pixels.height);
    }

    public PixelBounds getPixelBounds() {
        final IntRectangle pixels = toIntRectangle();
        return new PixelBounds(pixels.x, pixels.y, pixels.width, pixels.height);
    }
}
