/*
 * Maps files to icon paths: a directory that is not a bundle gets the closed-folder icon, other
 * files are classified through FileContents and looked up in the app's icon registry, and anything
 * unclassified gets the registry's default icon. One shared instance adapts this to
 * IconNameProvider by casting each item to File.
 */
package unnamed;

import com.drarovan.base.io.FileTypes;
import com.drarovan.flt.app.App;
import java.io.File;

public class FileIconProvider implements IconNameProvider
{
    public static FileIconProvider getInstance()
    {
        return instance;
    }


    protected FileIconProvider()
    {
        super();
    }


    public IconSource createIcon(File file)
    {
        return new PathIcon(getIconPath(file));
    }


    public static String getIconPath(File file)
    {
        assert Checks.verify(file != null);

        // The assertion runs only when assertions are enabled, so this check still sends a null
        // file to the default icon otherwise.
        if (file == null) return getDefaultIconPath();

        if (file.isDirectory() && !FileTypes.isBundle(file)) return "browser/folder_closed.svg";

        FileContents contents = FileContents.forFile(file);
        if (contents != null) return getContentsIconPath(contents);

        return getDefaultIconPath();
    }


    private static String getDefaultIconPath()
    {
        return App.getInstance().getIconRegistry().getDefaultIcon().getPath();
    }


    public static String getContentsIconPath(FileContents contents)
    {
        assert Checks.check(contents != null);

        return App.getInstance().getIconRegistry().getIcon(contents).getPath();
    }


    @Override
    public IconSource getIconName(Object item)
    {
        return createIcon((File) item);
    }


    private static final FileIconProvider instance = new FileIconProvider();

}
