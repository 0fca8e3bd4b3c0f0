package unnamed;

/**
 * A group of clip editor widgets that are drawn together under one colour scheme (a seed widget
 * with its label): the children in the order given, with no spacing between them.
 */
public class ColorSchemeContainer extends LayoutGroup {

    public ColorSchemeContainer() {
    }

    /** A container holding the given children in order. */
    public static ColorSchemeContainer create(final Target[] children) {
        final ColorSchemeContainer container = new ColorSchemeContainer();
        for (final Target child : children) {
            container.add(child);
        }
        return container;
    }
}
