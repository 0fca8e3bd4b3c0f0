package unnamed;

/**
 * The glyph provider type its users pass around; none of its members is called yet.
 */
public interface GlyphProvider {
    Glyph getIconName(Object argument);
}
