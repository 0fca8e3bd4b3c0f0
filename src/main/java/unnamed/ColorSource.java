package unnamed;

/**
 * A color reference that a widget's background color property holds.
 */
public abstract class ColorSource extends ClipItemRef {
}
