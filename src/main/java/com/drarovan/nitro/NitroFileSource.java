/*
 * Abstract source of a Nitro file. Subclasses supply the name, kind and raw bytes; this class
 * loads the bytes once and parses them into a NitroFile, either as source text or as marshalled
 * data, depending on the kind.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.SerializationException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public abstract class NitroFileSource {
    /**
     * Null until the first successful getBytes call.
     */
    private byte[] cachedBytes;

    public NitroFileSource() {
        cachedBytes = null;
    }

    protected abstract FileSourceKind getKind();

    public abstract String getName();

    public abstract boolean isBuiltIn();

    public final byte[] getBytes() {
        // If loadBytes returns null the cache stays null, so loadBytes runs again on the next
        // call.
        if (cachedBytes == null) {
            cachedBytes = loadBytes();
        }
        return cachedBytes;
    }

    protected abstract byte[] loadBytes();

    /**
     * The path the source is known by: its name.
     */
    public String getSourcePath() {
        return getName();
    }

    public boolean isEmpty() {
        // Null and zero-length contents both count as empty; calling this may trigger the first
        // load.
        return getBytes() == null || getBytes().length == 0;
    }

    /**
     * The file the source holds, as {@link #toNitroFile()} reads it.
     */
    public NitroFile getContent() throws CompilerErrorException, IOException {
        return toNitroFile();
    }

    public NitroFile toNitroFile() throws CompilerErrorException, IOException {
        switch (getKind()) {
            case Source: {
                // Source text is parsed with the name passed along, while marshalled data needs
                // only the bytes.
                return NitroFile.fromSource(NitroFile.DEFAULT_CONTEXT, getBytes(), getName());
            }
            case Marshall: {
                try {
                    return NitroFile.fromMarshalled(NitroFile.DEFAULT_CONTEXT, getBytes());
                } catch (SerializationException | InvocationTargetException | NoSuchMethodException | IllegalAccessException | InstantiationException e) {
                    throw new CompilerErrorException(e);
                }
            }
            default: {
                return null;
            }
        }
    }
}
