package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A color of an item as its callers refer to it: a model object (a palette's or theme's entry, a
 * widget's background color) that resolves to the color to draw for a given widget. A style's
 * object parameter holds it as its value (MeterStyle2 keeps its colors as such references).
 */
public abstract class ClipItemRef extends ModelObject implements TrackItemRef, com.drarovan.ramona.core.ItemRef {
    /** The color an icon is drawn in when its widget gives it none of its own: white. */
    public static final ClipItemRef DEFAULT = create("default", Color2.WHITE);

    public abstract Color2 getColorFor(Target widget);

    /** The color to draw for the widget: {@link #getColorFor}. */
    public Color2 colorFor(final Target widget) {
        return getColorFor(widget);
    }

    /** The color to draw for the widget, under the name the device widgets read it by: {@link #getColorFor}. */
    public Color2 resolve(final Target widget) {
        return getColorFor(widget);
    }

    /**
     * A color of its own under a name, as a panel's warning text has: the same color for every
     * widget.
     */
    public static ClipItemRef create(final String name, final Color2 color) {
        return new NamedColor(name, color);
    }

    private static final class NamedColor extends ClipItemRef {
        private final String name;
        private final Color2 color;

        NamedColor(final String name, final Color2 color) {
            this.name = name;
            this.color = color;
        }

        @Override
        public Color2 getColorFor(final Target widget) {
            return color;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
