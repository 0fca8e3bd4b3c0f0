package unnamed;

import java.io.IOException;

/**
 * Walks a folder for a delegate visitor that expects other paths: every path of the walk is mapped
 * through the path mapper, for the base path the walk was started with, before the delegate sees it.
 */
public class PathMappingWalker {
    final FileFilter delegate;
    PathMapper pathMapper;

    public PathMappingWalker(final FileFilter delegate, final PathMapper pathMapper) {
        this.delegate = delegate;
        this.pathMapper = pathMapper;
    }

    /**
     * Changes the mapping; a walk under way uses the new one from its next entry on.
     */
    public void setPathMapper(final PathMapper pathMapper) {
        this.pathMapper = pathMapper;
    }

    public void walk(final ContentFormat folder, final FilePath basePath) throws IOException {
        FileFilter.walk(folder, new ResolvingFileVisitor(this, basePath));
    }

    /**
     * Gives, for a base path, how a path of the walk becomes a path of the delegate.
     */
    public interface PathMapper {
        PathResolver forBase(FilePath basePath);
    }

    public interface PathResolver {
        FilePath resolve(FilePath path);
    }
}
