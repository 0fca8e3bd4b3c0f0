/*
 * Wraps every File a clipboard holds as a FileHandle item; when the file's contents read as audio,
 * the handle also carries a name taken from the file's metadata.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import java.io.File;
import java.util.List;

public class FileItemCollector extends FileCollector {

    /**
     * getSupportedFileTypes returns this same array on every call, so all callers share one
     * instance.
     */
    private static final Class[] supportedFileTypes = { File.class };

    private static final Class[] fileItemTypes = { FileHandle.class };

    @Override
    public Class[] getSupportedFileTypes() {
        return supportedFileTypes;
    }

    @Override
    public Class[] getFileItemTypes() {
        return fileItemTypes;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void collect(Clipboard dataHolder, List fileItems, List otherItems) {
        assert (Checks2.check(dataHolder != null));
        assert (Checks2.check(fileItems != null));
        // The caller must pass an empty list; these checks run only when assertions are enabled.
        assert (Checks2.check(fileItems.isEmpty()));
        for (java.io.File file : dataHolder.getDataList(java.io.File.class)) {
            final FileContents contents = FileContents.read(file);

            if (contents instanceof AudioFile) {
                // The name is the one this file's own metadata gives.
                final String name = com.drarovan.flt.library.metadata.master.FileMetadata.of(file).getName();
                fileItems.add(new com.drarovan.base.io.FileHandle(file, name));
            }
            else {
                // Any file whose contents are not audio gets a handle with no name.
                fileItems.add(new com.drarovan.base.io.FileHandle(file));
            }
        }
    }
}
