package com.drarovan.flt.widget.theme;

/**
 * How a view looks in one of its states (normal, under the pointer, pressed), made for the theme
 * context whose styles it is read against.
 */
public final class Appearance {
    private enum State {
        NORMAL, HOVER, ACTIVE
    }

    private final State state;
    private final ThemeContext context;

    private Appearance(final State state, final ThemeContext context) {
        this.state = state;
        this.context = context;
    }

    public static Appearance normal(final ThemeContext context) {
        return new Appearance(State.NORMAL, context);
    }

    public static Appearance hover(final ThemeContext context) {
        return new Appearance(State.HOVER, context);
    }

    public static Appearance active(final ThemeContext context) {
        return new Appearance(State.ACTIVE, context);
    }
}
