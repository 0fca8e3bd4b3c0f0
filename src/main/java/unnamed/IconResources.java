package unnamed;

/**
 * Icons shared by widgets that show one where their own image can't be had.
 */
public final class IconResources {
    /** Shown in place of an image that is missing or can't be read. */
    public static final Icon FALLBACK_ICON = Icon.fromResource("fallback.svg");
}
