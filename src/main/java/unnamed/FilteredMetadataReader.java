/*
 * File read task that reads a metadata object from each file through the shared
 * MetadataReaderRegistry. It accepts a result only if it is neither ExcludedMetadata nor
 * SkippedMetadata and the superclass also accepts it. Reader failures are rethrown as
 * ReadFailedException.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.ReadFailedException;
import com.drarovan.flt.library.metadata.master.ExcludedMetadata;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.master.SkippedMetadata;
import com.drarovan.flt.library.metadata.reader.MetadataReaderRegistry;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

public class FilteredMetadataReader extends FileReadTask {

    public FilteredMetadataReader(final TaskCallbacks taskCallbacks, final int options) {
        super(taskCallbacks, true, options);
    }

    protected boolean isSupported(final Metadata metadata) {
        if (metadata instanceof ExcludedMetadata) {
            return false;
        }
        if (metadata instanceof SkippedMetadata) {
            return false;
        }
        // Calls the superclass method directly, because this class's override of isSupportedObject
        // would come back here.
        return super.isSupportedObject(metadata);
    }

    protected Metadata readMetadata(final FileHandle file) throws ReadFailedException {
        try {
            return MetadataReaderRegistry.getInstance().readMetadata(file);
        } catch (final CouldNotReadMetadataException e) {
            // Keeps the original exception as the cause, so callers only have to handle
            // ReadFailedException.
            throw new ReadFailedException(e);
        }
    }

    @Override
    protected Object read(final FileHandle file) throws ReadFailedException {
        return readMetadata(file);
    }

    @Override
    protected boolean isSupportedObject(final Object result) {
        // read returns only Metadata, so the cast holds for results produced by this task.
        return isSupported((Metadata) result);
    }
}
