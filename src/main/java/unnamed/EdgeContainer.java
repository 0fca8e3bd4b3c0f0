package unnamed;

import com.drarovan.base.geom.Side;

/**
 * A widget that holds its content against one edge of the room it is given (WidgetPanel keeps its
 * children row at the bottom).
 */
public class EdgeContainer extends Target {
    private final Target content;
    private final Side side;
    private Object model;

    protected EdgeContainer(final Target content, final Side side) {
        this.content = content;
        this.side = side;
        addChildWidget(content);
    }

    /** A container holding the content against the given edge. */
    public static EdgeContainer wrap(final Target content, final Side side) {
        return new EdgeContainer(content, side);
    }

    public Target getContent() {
        return content;
    }

    /** The model the content shows, as a value the container's owner binds. */
    public KeyHandle getHandle() {
        return new PropertyHandle("model", () -> model, value -> {
            model = value;
            invalidate();
        });
    }

    /** The edge the content is held against. */
    public Side getSide() {
        return side;
    }
}
