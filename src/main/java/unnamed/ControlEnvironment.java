package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * What the hardware-control widgets are drawn with: the knob style their fonts come from, the
 * theme of the panel they sit on and the knob sizes, of which one is the current.
 */
public class ControlEnvironment {
    private final Styles styles;
    private final Panels panels;
    private final Sizes sizes;

    public ControlEnvironment(final KnobStyle knobStyle, final Theme panelContext, final KnobMetrics currentSize) {
        this.styles = new Styles(knobStyle);
        this.panels = new Panels(panelContext);
        this.sizes = new Sizes(currentSize);
    }

    public Styles getStyles() {
        return styles;
    }

    public Panels getPanels() {
        return panels;
    }

    public Sizes getSizes() {
        return sizes;
    }

    /** The styles of the controls. */
    public static class Styles {
        private final KnobStyle knobStyle;

        public Styles(final KnobStyle knobStyle) {
            this.knobStyle = knobStyle;
        }

        public KnobStyle getKnobStyle() {
            return knobStyle;
        }
    }

    /** The panel the controls sit on. */
    public static class Panels {
        private final Theme context;

        public Panels(final Theme context) {
            this.context = context;
        }

        /** The theme the panel is drawn with. */
        public Theme getContext() {
            return context;
        }
    }

    /** The knob sizes: the one the controls are drawn at now. */
    public static class Sizes {
        private final KnobMetrics current;

        public Sizes(final KnobMetrics current) {
            this.current = current;
        }

        public KnobMetrics current() {
            return current;
        }
    }
}
