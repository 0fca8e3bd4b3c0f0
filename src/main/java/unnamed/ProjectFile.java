package unnamed;

/**
 * The kind of a project file, which opens as a document of its own. Its extension is the one the
 * project host gives its saved projects.
 */
public class ProjectFile extends FileContents
{
    private static final String[] extensions = new String[]
    {
        "bwproject"
    };

    private static final ProjectFile instance = new ProjectFile ();


    public static ProjectFile instance ()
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
        return "Drarovan Project";
    }
}
