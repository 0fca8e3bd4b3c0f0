/*
 * Builds sample file readers that share one native handle given at construction, while subclasses
 * choose how each file's path is resolved and which native decoder method reads it.
 */
package unnamed;

import com.drarovan.samplefile.NativeAudioDecoderMethod;
import com.drarovan.samplefile.SampleFileRef;

import java.io.File;

public abstract class AbstractSampleLoader {
    protected final long nativeHandle;

    public AbstractSampleLoader(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    /**
     * The reader gets the resolved path, not the file as passed in.
     */
    public SampleFileRef createReader(File file) {
        return new SampleFileRef(resolvePath(file), nativeHandle, getDecoderMethod());
    }

    public abstract File resolvePath(File file);

    public abstract NativeAudioDecoderMethod getDecoderMethod();
}
