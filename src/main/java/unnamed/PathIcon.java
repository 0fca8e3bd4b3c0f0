package unnamed;

/**
 * An icon given by the path of its image.
 */
public class PathIcon implements IconSource
{
    private final String path;

    public PathIcon(final String path)
    {
        this.path = path;
    }

    @Override
    public String getPath()
    {
        return path;
    }
}
