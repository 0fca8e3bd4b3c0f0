package unnamed;

import com.drarovan.base.geom.Side;

/**
 * A widget that shows its content with a panel on one side; collapsed, the side panel is folded
 * away and the content takes the whole space.
 */
public class SplitView extends Target {
    private final Target content;
    private final Side side;
    private boolean collapsed;

    public static SplitView create(final Target content, final Side side) {
        return new SplitView(content, side);
    }

    protected SplitView(final Target content, final Side side) {
        this.content = content;
        this.side = side;
        addChildWidget(content);
    }

    public Target getContent() {
        return content;
    }

    /** The side the folding panel is on. */
    public Side getSide() {
        return side;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(final boolean collapsed) {
        if (this.collapsed == collapsed) {
            return;
        }
        this.collapsed = collapsed;
        invalidateLayout();
        changed("collapsed");
    }

    /** The collapsed state as a value that bindings can follow and set. */
    public KeyHandle collapsedProperty() {
        return new PropertyHandle("collapsed", this::isCollapsed, value -> setCollapsed((Boolean) value));
    }
}
