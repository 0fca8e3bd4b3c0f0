package unnamed;

/**
 * An editor showing a value's histogram: its view, with an overlay layered in front of it for rows
 * shown on top.
 */
public class HistogramEditor extends LayeredBox {
    private final HistogramView view;
    private final LinearLayout overlay = LinearLayout.createVertical();

    public HistogramEditor(final HistogramView view) {
        this.view = view;
        addChildWidget(view);
        addChildWidget(overlay);
    }

    public HistogramView getView() {
        return view;
    }

    public LinearLayout getOverlay() {
        return overlay;
    }
}
