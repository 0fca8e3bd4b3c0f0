package unnamed;

/**
 * A filter over the paths of a directory tree: it is prepared before a pass, tells whether the
 * current path is accepted and how it matches the files of the current directory, and is told
 * when the pass is done. A subclass gives each of these steps.
 */
public abstract class PathFilter {
    public abstract void prepare();

    protected abstract boolean accepts();

    /**
     * How this filter matches the files of the current directory: the subclass refines the
     * status a filter has before it knows more, which is that it matches some of them.
     */
    public DirectoryMatch getDirectoryMatch() {
        return matchDirectory(DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY);
    }

    protected abstract DirectoryMatch matchDirectory(DirectoryMatch status);

    public void done() {
        onDone();
    }

    protected abstract void onDone();
}
