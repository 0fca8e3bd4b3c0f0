package unnamed;

import com.drarovan.base.geom.Side;

/**
 * A widget shown with a decoration at one of its sides (TimelineWidgetBase puts a track's
 * indicator beside an editor's title): the decoration shows a value, and the widget is painted
 * again when that value changes.
 */
public class DecoratedWidget extends Widget {
    private final Side side;
    private final SettableKeyHandle decoration = new SettableKeyHandle(null);

    protected DecoratedWidget(final Target content, final Side side) {
        this.side = side;
        addChildWidget(content);
        decoration.addListener(event -> repaint());
    }

    public static DecoratedWidget create(final Target content, final Side side) {
        return new DecoratedWidget(content, side);
    }

    /** The value the decoration shows. */
    public KeyHandle getDecoration() {
        return decoration;
    }

    /** Has the decoration show the source's value, now and each time it changes. */
    public static void bind(final KeyHandle decoration, final KeyHandle source) {
        Bindings.bind(decoration, source);
    }
}
