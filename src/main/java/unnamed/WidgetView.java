package unnamed;

import com.drarovan.base.geom.Edge;

/**
 * A widget shown aligned to one edge of its place and moved along the time axis by an offset (a
 * cue lane drawn at the bottom, shifted to the start of its slot).
 */
public class WidgetView extends Widget {
    private final Edge edge;
    private Target content;
    private double offset;

    protected WidgetView(final Edge edge) {
        this.edge = edge;
    }

    /** A view showing the content aligned to the edge. */
    public static WidgetView wrap(final Target content, final Edge edge) {
        final WidgetView view = new WidgetView(edge);
        view.content = content;
        if (content != null) {
            view.addChildWidget(content);
        }
        return view;
    }

    /** The offset the content is moved by, as a value a binding sets. */
    public KeyHandle offsetProperty() {
        return new PropertyHandle("offset", () -> offset, value -> {
            offset = ((Number) value).doubleValue();
            invalidateLayout();
        });
    }
}
