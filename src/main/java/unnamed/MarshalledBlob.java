/*
 * Presents a Nitro atom device's stored source bytes as a named file source of the Marshall kind
 * that is not built in.
 */
package unnamed;

import com.drarovan.nitro.FileSourceKind;
import com.drarovan.nitro.NitroFileSource;

class MarshalledBlob extends NitroFileSource {
    final String name;
    final NitroAtomDevice source;

    MarshalledBlob(NitroAtomDevice nitroAtomDevice, String str) {
        // Both fields are set once here and keep the device and the name that the accessors below
        // return.
        this.source = nitroAtomDevice;
        this.name = str;
    }

    @Override
    protected byte[] loadBytes() {
        // Reads the device's bytes field at the time of the call, so later changes to that field
        // are what get loaded.
        return this.source.sourceBytes;
    }

    @Override
    public boolean isBuiltIn() {
        // The device's own data, not a file of the built-in library (as SourceBlob).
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
