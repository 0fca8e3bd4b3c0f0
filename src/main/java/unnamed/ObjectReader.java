/*
 * File read task that reads a handle's content and wraps it as an ImportedObject.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;

import java.io.IOException;

public class ObjectReader extends FileReadTask {

    public ObjectReader(TaskCallbacks callbacks, int maxDuration) {
        super(callbacks, false, maxDuration);
    }

    /**
     * The handle must still be open. Its full read result is passed to ImportedObject.of.
     */
    protected ImportedObject readValue(FileHandle handle) throws IOException {
        assert AssertUtil.check(!handle.isClosed());
        return ImportedObject.of(handle.read());
    }

    @Override
    protected Object readObject(FileHandle handle) throws IOException {
        return readValue(handle);
    }
}
