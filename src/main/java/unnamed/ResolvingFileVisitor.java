/*
 * File visitor that maps each visited path through the owner's path mapper for a fixed base path.
 * It passes the mapped path to the owner's delegate and returns the delegate's result unchanged.
 * The mapper is looked up through forBase on every call.
 */
package unnamed;

import java.io.IOException;

class ResolvingFileVisitor
        implements FileFilter {
    final FilePath basePath;
    final PathMappingWalker owner;

    ResolvingFileVisitor(PathMappingWalker x, FilePath path) {
        this.owner = x;
        this.basePath = path;
    }

    @Override
    public VisitResult visitDirectory(FilePath oath)
            throws IOException {
        // oath is the path as visited; only the mapped path reaches the delegate.
        FilePath sourceFile = this.owner.pathMapper.forBase(this.basePath).resolve(oath);
        return this.owner.delegate.visitDirectory(sourceFile);
    }

    @Override
    public VisitResult visitDirectoryEnd(FilePath oath, VisitResult handler)
            throws IOException {
        FilePath sourceFile = this.owner.pathMapper.forBase(this.basePath).resolve(oath);
        // The incoming result is passed through untouched; only the path is mapped.
        return this.owner.delegate.visitDirectoryEnd(sourceFile, handler);
    }

    @Override
    public VisitResult visitFile(FilePath path, FileInfo file)
            throws IOException {
        FilePath sourceFile = this.owner.pathMapper.forBase(this.basePath).resolve(path);
        // The file info is forwarded as is, alongside the mapped path.
        return this.owner.delegate.visitFile(sourceFile, file);
    }
}
