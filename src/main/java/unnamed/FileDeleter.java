/*
 * Deletes a directory tree as a FileVisitor and adds each path it cannot delete to the caller's
 * list instead of stopping. The four visitor callbacks cast their Path and forward to named
 * helpers. Files are deleted as they are visited, and each directory after its contents, so by
 * then the directory is empty if all its children went. Every callback returns CONTINUE, so no
 * single failure ends the walk.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

class FileDeleter implements FileVisitor {
    final List failedPaths;
    final Target target;

    FileDeleter(final Target target, final List failedPaths) {
        this.target = target;
        this.failedPaths = failedPaths;
    }

    public FileVisitResult enterDirectory(final Path path, final BasicFileAttributes basicFileAttributes) {
        return FileVisitResult.CONTINUE;
    }

    public FileVisitResult deleteFile(final Path path, final BasicFileAttributes basicFileAttributes) {
        try {
            Files.delete(path);
        } catch (AccessDeniedException e) {
            // Read-only file: make it writable and try once more
            path.toFile().setWritable(true);
            try {
                Files.delete(path);
            } catch (IOException ex) {
                // The path is recorded only if the second attempt fails too.
                this.failedPaths.add(path);
            }
        } catch (IOException e2) {
            this.failedPaths.add(path);
        }
        return FileVisitResult.CONTINUE;
    }

    /**
     * Entries that could not be visited are passed over and are not added to failedPaths.
     */
    public FileVisitResult skipFailedEntry(final Path path, final IOException ex) {
        return FileVisitResult.CONTINUE;
    }

    /**
     * The walk's exception is ignored and deletion is tried anyway; a directory still holding an
     * undeleted child fails as not empty and is recorded.
     */
    public FileVisitResult deleteDirectory(final Path path, final IOException ex) {
        try {
            Files.delete(path);
        } catch (IOException e) {
            this.failedPaths.add(path);
        }
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult postVisitDirectory(final Object o, final IOException ex) {
        return deleteDirectory((Path) o, ex);
    }

    @Override
    public FileVisitResult visitFileFailed(final Object o, final IOException ex) {
        return skipFailedEntry((Path) o, ex);
    }

    @Override
    public FileVisitResult visitFile(final Object o, final BasicFileAttributes basicFileAttributes) {
        return deleteFile((Path) o, basicFileAttributes);
    }

    @Override
    public FileVisitResult preVisitDirectory(final Object o, final BasicFileAttributes basicFileAttributes) {
        return enterDirectory((Path) o, basicFileAttributes);
    }
}
