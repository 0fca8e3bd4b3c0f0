/*
 * Creates a FileLoader for a file, picking the content format from the file through
 * ContentFormat.fromFile and passing along the listener, name, virtual file system and platform
 * type fixed at construction. The Object overload satisfies FileFunction by casting its argument
 * to File, so an argument of any other type throws ClassCastException.
 */
package unnamed;

import com.drarovan.extension.api.PlatformType;

import java.io.File;

public class FileLoaderFactory implements FileFunction
{
    private final StringPairListener listener;

    private final String name;

    private final VirtualFileSystem fileSystem;

    private final PlatformType platformType;

    public FileLoaderFactory(StringPairListener listener,
                             String name,
                             VirtualFileSystem fileSystem,
                             PlatformType platformType)
    {
        this.listener = listener;
        this.name = name;
        this.fileSystem = fileSystem;
        this.platformType = platformType;
    }

    public FileLoader load(File file)
    {
        return FileLoader.create(ContentFormat.fromFile(file),
                                 this.listener, this.name, this.fileSystem, this.platformType);
    }

    @Override
    public Object load(Object file)
    {
        return load((File) file);
    }
}
