/*
 * Matches when the name of the file given at construction is in a set of names, and reports some
 * files in the directory as matching.
 */
package unnamed;

import java.util.Set;

public class DirectoryFileFilter extends AbstractFileMatcher {

   private final FileRef file;
    private final Set names;

    public DirectoryFileFilter(FileRef parent, Set names) {
        // Checked only with assertions enabled: both arguments are non-null and the set is not
        // empty.
        assert Asserts2.check(parent != null);
        assert Asserts2.check(names != null);
        assert Asserts2.check(!names.isEmpty());
        this.file = parent;
        this.names = names;
    }

    @Override
    public void begin() {
    }

    @Override
    protected boolean isMatch() {
       String name = this.file.getName();
       return this.names.contains(name);
    }

    @Override
    protected DirectoryMatch refineMatch(DirectoryMatch previousResult) {
       return DirectoryMatch.MATCHES_SOME_FILES_IN_DIRECTORY;
    }

    @Override
    protected void end() {
    }
}
