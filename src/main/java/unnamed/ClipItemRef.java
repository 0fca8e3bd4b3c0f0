package unnamed;

/**
 * A color of an item as its callers refer to it; it resolves to the color to draw for a given widget.
 */
public interface ClipItemRef {
    Color2 getColorFor(Target widget);
}
