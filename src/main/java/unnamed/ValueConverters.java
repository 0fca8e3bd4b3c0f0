/*
 * Static helpers over file handles and conversion results: isStreamEnd tests a handle's contents
 * against known content kinds, and convert picks a converter by the runtime type of its input.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;

import java.io.IOException;

public final class ValueConverters {

    public static boolean isStreamEnd(FileHandle fileHandle) {
        FileContents fileData = fileHandle.getContents();
        // Audio handles count only when their contents are the AudioFile singleton; other handles
        // count for the default contents or any ContainerContents.
        if(fileHandle.isAudio()) {
            if (fileData == AudioFile.instance()) {
                return true;
            }
        } else {
            if (fileData == DefaultContents.instance() || fileData instanceof ContainerContents ) {
                return true;
            }
        }
        return false;
    }

    public static ConvertedResult convert(Object rawResult, FileHandle handle, boolean squarePhase) throws IOException {
        if (rawResult instanceof RawResult) {
            return RawResultConverter.convert((RawResult)rawResult, handle);
        } else if (rawResult instanceof ConvertedResult) {
            return (ConvertedResult) rawResult;

        } else if (rawResult instanceof SampleWarpResolver) {
            return MetadataConverter.convert(((SampleWarpResolver)rawResult).getMetadata(), squarePhase);
        }
        // Any other input type, including null, yields null.
        return null;
    }

}
