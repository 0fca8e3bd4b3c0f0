package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Visitor of a file walk. Paths are relative to the folder the walk starts in; a visitor overrides
 * the steps it cares about, the others let the walk go on.
 */
public interface FileFilter {

    /**
     * Called on entering a folder, before anything below it.
     */
    default VisitResult visitDirectory(FilePath path) throws IOException {
        return VisitResult.CONTINUE;
    }

    default VisitResult visitFile(FilePath path, FileInfo info) throws IOException {
        return VisitResult.CONTINUE;
    }

    /**
     * Called when everything below a folder has been visited; result is what visitDirectory gave.
     */
    default VisitResult visitDirectoryEnd(FilePath path, VisitResult result) throws IOException {
        return VisitResult.CONTINUE;
    }

    /**
     * Walks the folder's content depth first, in name order, handing each entry to the visitor.
     */
    static void walk(final ContentFormat folder, final FileFilter visitor) throws IOException {
        walk(folder.toFile(), FilePath.ROOT, visitor);
    }

    private static void walk(final File dir, final FilePath path, final FileFilter visitor) throws IOException {
        final File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        java.util.Arrays.sort(children);
        for (final File child : children) {
            final FilePath childPath = path.child(child.getName());
            if (child.isDirectory()) {
                final VisitResult result = visitor.visitDirectory(childPath);
                if (result == VisitResult.CONTINUE) {
                    walk(child, childPath, visitor);
                }
                visitor.visitDirectoryEnd(childPath, result);
            } else {
                visitor.visitFile(childPath, new FileInfo(child.length()));
            }
        }
    }
}
