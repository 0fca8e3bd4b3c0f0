package unnamed;

/**
 * A set of icons that buttons are drawn with, as their style; {@link #getDefault()} is the set the
 * widgets use unless they are given another.
 */
public class IconSet implements ButtonStyle {
    private static final IconSet DEFAULT = new IconSet();

    public static IconSet getDefault() {
        return DEFAULT;
    }
}
