package unnamed;

import com.drarovan.base.io.FileHandle;

/**
 * Converts a raw result read from a sample file into the converted result of that file.
 */
public final class RawResultConverter {
    private RawResultConverter() {
    }

    /**
     * The converted result of the file: the raw result's metadata and phase, tied to the file.
     */
    public static ConvertedResult convert(final RawResult rawResult, final FileHandle file) {
        return new ConvertedResult(rawResult.getMetadata(), file, rawResult.isSquarePhase());
    }
}
