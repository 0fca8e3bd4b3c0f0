package unnamed;

/**
 * A cell that holds one widget with the same padding on every side; it can fill its space and
 * take the room the layout has to spare.
 */
public class BoxWidget extends BooleanTarget {

    public BoxWidget() {
    }

    public static BoxWidget create(final Target content, final int padding) {
        final BoxWidget box = new BoxWidget();
        box.setContent(content);
        box.setPadding(padding, padding, padding, padding);
        return box;
    }

    /**
     * Whether the content is stretched over the whole cell, both ways.
     */
    public void setFill(final boolean fill) {
        setStretch(fill, fill);
    }
}
