package unnamed;

/**
 * The glyph type its users pass around; none of its members is called yet.
 */
public interface Glyph {
}
