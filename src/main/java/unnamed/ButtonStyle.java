package unnamed;

/**
 * The look of a button: one of the styles a theme keeps by name, which buttons and tab items take
 * as their style and hover style.
 */
public interface ButtonStyle extends StyleEntry {
}
