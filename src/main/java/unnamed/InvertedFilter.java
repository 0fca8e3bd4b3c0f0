/*
 * Path filter that gives the opposite answer of the filter it wraps, passing prepare and done
 * calls straight through to it.
 */
package unnamed;

public class InvertedFilter extends PathFilter {

    private final PathFilter inner;
    static final boolean $assertionsDisabled;

    public InvertedFilter(final PathFilter inner) {
        if (!$assertionsDisabled && !Asserts.holds(inner != null)) {
            throw new AssertionError();
        }
        this.inner = inner;
    }

    @Override
    public void prepare() {
        this.inner.prepare();
    }

    @Override
    protected boolean accepts() {
        // Every path the wrapped filter accepts is rejected here, and every path it rejects is
        // accepted.
        return !this.inner.accepts();
    }

    @Override
    protected DirectoryMatch matchDirectory(final DirectoryMatch status) {
        // The status argument is only checked and never used: callers must not pass the no-files
        // status, and the answer comes from the wrapped filter's own directory match.
        if (!$assertionsDisabled && !Asserts.holds(status != DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY)) {
            throw new AssertionError();
        }
        // All and none swap; a partial match stays partial.
        final DirectoryMatch innerStatus = this.inner.getDirectoryMatch();
        if (innerStatus == DirectoryMatch.MATCHES_ALL_FILES_IN_DIRECTORY) {
            return DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY;
        }
        if (innerStatus == DirectoryMatch.MATCHES_NO_FILES_IN_DIRECTORY) {
            return DirectoryMatch.MATCHES_ALL_FILES_IN_DIRECTORY;
        }
        // Any other wrapped status, such as a partial match, maps to a partial match.
        return DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY;
    }

    @Override
    protected void onDone() {
        this.inner.done();
    }

    static {
        $assertionsDisabled = !InvertedFilter.class.desiredAssertionStatus();
    }
}
