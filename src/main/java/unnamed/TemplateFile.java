package unnamed;

/**
 * The kind of a project template file, which opens as a new document made from it. Its extension
 * is the one the project host packs templates into.
 */
public class TemplateFile extends FileContents
{
    private static final String[] extensions = new String[]
    {
        "bwtemplate"
    };

    private static final TemplateFile instance = new TemplateFile ();


    public static TemplateFile instance ()
    {
        return instance;
    }


    @Override
    public String[] getExtensions ()
    {
        return extensions;
    }


    @Override
    public String getDescription ()
    {
        return "Drarovan Project Template";
    }
}
