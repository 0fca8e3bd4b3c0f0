package unnamed;

import com.drarovan.nitro.FileSourceKind;
import com.drarovan.nitro.NitroFileSource;

/**
 * File source over a device's bytes.
 */
class MarshalledBlob extends NitroFileSource {
    final String name;
    final NitroAtomDevice source;

    MarshalledBlob(NitroAtomDevice nitroAtomDevice, String str) {
        this.source = nitroAtomDevice;
        this.name = str;
    }

    @Override
    protected byte[] getBytes() {
        // Returns the device's array itself, not a copy.
        return this.source.sourceBytes;
    }

    @Override
    public boolean isDirty() {
        // Always reports not dirty, so the content never counts as modified.
        return false;
    }

    @Override
    protected FileSourceKind getKind() {
        return FileSourceKind.Marshall;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
