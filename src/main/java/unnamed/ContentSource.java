package unnamed;

/**
 * Where content comes from: the file a preset is read from, the widget whose URI names the
 * content it shows.
 */
public interface ContentSource
{
}
