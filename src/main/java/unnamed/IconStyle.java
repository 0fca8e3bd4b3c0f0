package unnamed;

/**
 * The look of an icon button, as a theme holds it under its name ("Icon button").
 */
public interface IconStyle {
    /** The colour the icons drawn in this style are tinted with. */
    ClipItemRef getTint();
}
