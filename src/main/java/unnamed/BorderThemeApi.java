package unnamed;

/**
 * Border theme api. Implemented by ClipModel.
 */
public interface BorderThemeApi {
}
