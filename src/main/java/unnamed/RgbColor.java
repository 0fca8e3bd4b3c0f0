package unnamed;

/**
 * A colour given by its red, green and blue components (with alpha), as a theme resolves a
 * palette entry to one; BASE is the plain colour browser path segments and folder icons are drawn in.
 */
public class RgbColor extends Color2 {
    /** The base colour of path segments and folder icons. */
    public static final Color BASE = Color.GRAY;

    public RgbColor(final float red, final float green, final float blue, final float alpha) {
        super(red, green, blue, alpha);
    }
}
