package unnamed;

import com.drarovan.base.io.FileHandle;

/**
 * The converted result of reading a sample file (see {@link ValueConverters#convert}): its
 * metadata, the file it belongs to (null when it was made from metadata alone) and whether the
 * phase is square.
 */
public class ConvertedResult {
    private final ValueCurve metadata;
    private final FileHandle file;
    private final boolean squarePhase;

    public ConvertedResult(final ValueCurve metadata, final FileHandle file, final boolean squarePhase) {
        this.metadata = metadata;
        this.file = file;
        this.squarePhase = squarePhase;
    }

    public ValueCurve getMetadata() {
        return metadata;
    }

    public FileHandle getFile() {
        return file;
    }

    public boolean isSquarePhase() {
        return squarePhase;
    }
}
