package unnamed;

/**
 * The element level of a label model object (a stereo label's copy, described by a
 * LabelElementType); the label widget of the inspector panels is {@link LabelElement}.
 */
public interface LabelModelElement {
}
