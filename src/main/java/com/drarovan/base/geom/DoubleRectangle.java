package com.drarovan.base.geom;

/**
 * A rectangle with double coordinates; x and y are its top left corner. Mutable: inset, grow and the setters change it in place.
 */
public class DoubleRectangle {

    private double x;
    private double y;
    private double width;
    private double height;

    public DoubleRectangle(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getLeft() {
        return x;
    }

    public double getRight() {
        return x + width;
    }

    public double getBottom() {
        return y + height;
    }

    public double getMinX() {
        return x;
    }

    public double getMinY() {
        return y;
    }

    public double getMaxX() {
        return x + width;
    }

    public double getMaxY() {
        return y + height;
    }

    public double getEndX() {
        return x + width;
    }

    public double getArea() {
        return width * height;
    }

    /**
     * Empty when it has no width or no height.
     */
    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    public DoubleRectangle copy() {
        return new DoubleRectangle(x, y, width, height);
    }

    public boolean intersects(final DoubleRectangle other) {
        return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
    }

    /**
     * The overlap of both, empty (zero size) when they don't overlap.
     */
    public DoubleRectangle intersection(final DoubleRectangle other) {
        final double left = Math.max(x, other.x);
        final double top = Math.max(y, other.y);
        final double right = Math.min(x + width, other.x + other.width);
        final double bottom = Math.min(y + height, other.y + other.height);
        return new DoubleRectangle(left, top, Math.max(right - left, 0), Math.max(bottom - top, 0));
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }

    public DoubleRectangle(final DoubleRectangle other) {
        this(other.x, other.y, other.width, other.height);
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

    public boolean contains(final DoublePoint point) {
        return point.getX() >= x && point.getX() < x + width && point.getY() >= y && point.getY() < y + height;
    }

    public boolean containsPoint(final DoublePoint point) {
        return contains(point);
    }

    public DoubleRectangle intersect(final DoubleRectangle other) {
        return intersection(other);
    }

    public boolean intersects(final Bounds other) {
        return intersects(other.toDoubleRectangle());
    }

    public DoubleRectangle intersection(final Bounds other) {
        return intersection(other.toDoubleRectangle());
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

    /**
     * The same area with a non-negative width and height.
     */
    public DoubleRectangle normalized() {
        return new DoubleRectangle(Math.min(x, x + width), Math.min(y, y + height), Math.abs(width), Math.abs(height));
    }

    public Bounds toBounds() {
        return new Bounds(x, y, width, height);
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
        return new PixelRectangle(pixels.getX(), pixels.getY(), pixels.getWidth(), pixels.getHeight());
    }

    public PixelBounds getPixelBounds() {
        final IntRectangle pixels = toIntRectangle();
        return new PixelBounds(pixels.getX(), pixels.getY(), pixels.getWidth(), pixels.getHeight());
    }
}
