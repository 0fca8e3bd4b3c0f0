package unnamed;

/**
 * The kind of a song file: a saved song that sits in a project folder beside the folder's project
 * file and opens as a document of its own, as a project file does.
 */
public class SongFileContents extends FileContents
{
    private static final String[] extensions = new String[]
    {
        "song"
    };

    private static final SongFileContents instance = new SongFileContents ();


    public static SongFileContents instance ()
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
        return "Drarovan Song";
    }
}
