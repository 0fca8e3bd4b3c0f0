/*
 * A FileLocation that names a path relative to an extension's directory.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.base.io.FileUtil;
import java.io.File;
import java.io.IOException;

class FileLocation2 implements FileLocation {

    final String relativePath;

    final ExtensionFile extension;

    FileLocation2(final ExtensionFile extension,
                  final String relativePath) {
        super();
        this.extension = extension;
        this.relativePath = relativePath;
    }


    @Override
    public File getFile() throws IOException {
        // The extension is prepared before its directory is read, so every getFile call first runs
        // prepare() and passes on any IOException it throws.
        extension.prepare();
        return FileUtil.resolve(extension.directory,
                relativePath);
    }


    @Override
    public String getName() {
        return FileUtil.getFileName(relativePath);
    }


    @Override
    public String describe() {
        // Builds a readable text from the relative path and the extension definition's name.
        return relativePath + " in extension "
                + extension.definition.getName();
    }
}
