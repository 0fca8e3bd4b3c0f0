package com.drarovan.flt.widget.theme;

/**
 * A colour of a theme, named by its role, that gives its value for the widget (or other context)
 * it is drawn in.
 */
public interface ThemeColorRef<C> {
    C resolve(Object context);

    /** The colour as drawn in the given widget: what {@link #resolve} gives for it. */
    default C getColor(final Object widget) {
        return resolve(widget);
    }

    /** The colour for the given widget: what {@link #resolve} gives for it. */
    default C colorFor(final Object widget) {
        return resolve(widget);
    }

    /** The colour for the given widget: what {@link #resolve} gives for it. */
    default C forWidget(final Object widget) {
        return resolve(widget);
    }

    /** The colour for the given widget: what {@link #resolve} gives for it. */
    default C resolveColor(final Object widget) {
        return resolve(widget);
    }
}
