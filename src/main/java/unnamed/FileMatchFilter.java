/*
 * A directory filter that accepts every file: acceptsAll is true, and resolve answers
 * MATCHES_ALL_FILES_IN_DIRECTORY for any prior state except MATCHES_NO_FILES_IN_DIRECTORY, which
 * its assert excludes. getInstance returns one shared filter, while create returns a new one on
 * each call.
 */
package unnamed;

public class FileMatchFilter extends DirectoryFilter implements ConditionResult, ContentFilter
{

    private static final FileMatchFilter INSTANCE;

    static
    {
        INSTANCE = new FileMatchFilter();
    }


    public static FileMatchFilter getInstance()
    {
        return INSTANCE;
    }


    /**
     * A filter of its own, for a caller that makes one per request.
     */
    public static FileMatchFilter create()
    {
        return new FileMatchFilter();
    }


    @Override
    public void reset()
    {
    }


    @Override
    protected boolean acceptsAll()
    {
        return true;
    }


    @Override
    protected DirectoryMatch resolve( final DirectoryMatch lastState )
    {
        assert AssertUtil.isTrue( lastState != DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY );
        return DirectoryMatch.MATCHES_ALL_FILES_IN_DIRECTORY;
    }


    @Override
    protected void finish()
    {
    }

}
