package unnamed;

/**
 * The paint a widget draws its text or background with, as a theme hands it out: a reference the
 * widgets' colour setters take (setTextColor, setBackground). Not the graphics context's paint of
 * com.drarovan.graphics, which has the same name.
 */
public interface Paint extends TrackItemRef {
}
