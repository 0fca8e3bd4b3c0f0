package unnamed;

import java.util.function.Function;

/**
 * A filter field for names: the names that hold the typed text (ignoring case) pass it, and the
 * icon factory gives the icon shown for a name.
 */
public class NameFilter extends Target {
    private String text = "";
    private Function iconFactory;

    public static NameFilter create() {
        return new NameFilter();
    }

    protected NameFilter() {
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text == null ? "" : text;
        changed("text");
    }

    public void setIconFactory(final Function iconFactory) {
        this.iconFactory = iconFactory;
        invalidate();
    }

    /** The filter's text as a value that can be bound: it reads the text and sets it. */
    public KeyHandle asNode() {
        return new PropertyHandle("text", this::getText, value -> setText((String) value));
    }

    /** Whether the name holds the filter's text; every name passes an empty filter. */
    public boolean matches(final String name) {
        return name != null && name.toLowerCase().contains(text.toLowerCase());
    }

    /** The icon the factory gives for the name, or null while there is no factory. */
    public Object iconFor(final String name) {
        return iconFactory != null ? iconFactory.apply(name) : null;
    }

}
