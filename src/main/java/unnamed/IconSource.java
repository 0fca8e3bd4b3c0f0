package unnamed;

/**
 * Where an icon's image is found.
 */
public interface IconSource
{
    /**
     * The path of the icon's image, relative to the icon folder (such as "browser/folder_closed.svg").
     */
    String getPath();
}
