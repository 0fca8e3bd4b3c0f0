package unnamed;

/**
 * A file matcher whose steps stand under the names reset (start), acceptsAll (whether it matches),
 * resolve (refine the match of the directory) and finish (end).
 */
public abstract class DirectoryFilter extends AbstractFileMatcher
{
    @Override
    public abstract void reset();

    protected abstract boolean acceptsAll();

    protected abstract DirectoryMatch resolve( DirectoryMatch lastState );

    protected abstract void finish();

    @Override
    public void begin()
    {
        reset();
    }

    @Override
    protected boolean isMatch()
    {
        return acceptsAll();
    }

    @Override
    protected DirectoryMatch refineMatch( final DirectoryMatch previousResult )
    {
        return resolve( previousResult );
    }

    @Override
    protected void end()
    {
        finish();
    }
}
