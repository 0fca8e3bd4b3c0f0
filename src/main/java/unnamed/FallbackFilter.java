package unnamed;

/**
 * The filter a content filter falls back to when its source gives nothing to match on: it accepts
 * no file (where {@link FileMatchFilter} accepts every one).
 */
public class FallbackFilter extends DirectoryFilter implements ConditionResult, ContentFilter
{

    /**
     * A filter of its own, for a caller that makes one per request.
     */
    public static FallbackFilter create()
    {
        return new FallbackFilter();
    }


    @Override
    public void reset()
    {
    }


    @Override
    protected boolean acceptsAll()
    {
        return false;
    }


    @Override
    protected DirectoryMatch resolve( final DirectoryMatch lastState )
    {
        return DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY;
    }


    @Override
    protected void finish()
    {
    }

}
