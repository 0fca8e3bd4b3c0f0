package unnamed;

/**
 * A style a track model keeps by name (its "Icon button" style, for one), which an icon button
 * takes as its style.
 */
public interface StyleSheet extends ButtonStyle {
}
