package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.library.metadata.master.MetadataContext;
import com.drarovan.ramona.core.ModelObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;

/**
 * Stores a browser session as bytes (BrowserSessionState keeps them as its value) and reads the
 * bytes back into a live session. A session that can't be stored gives no bytes.
 */
public final class SessionSerializer {

    private SessionSerializer() {
    }

    /** The session's bytes, or null when the session can't be stored. */
    public static byte[] serialize(final Object session) {
        if (!(session instanceof Serializable))
            return null;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(session);
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }

    /** Reads the bytes into the session: the session takes the state of the stored one. */
    public static void read(final Object session, final byte[] bytes) throws SerializationException, IOException {
        final Object stored;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            stored = in.readObject();
        } catch (ClassNotFoundException e) {
            throw new SerializationException(e);
        }
        if (stored == null || !session.getClass().isInstance(stored))
            throw new SerializationException("Stored session is not a " + session.getClass().getName());
        if (session instanceof ModelObject) {
            ((ModelObject) session).copyFrom((ModelObject) stored);
            return;
        }
        for (Class<?> type = session.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                final int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers))
                    continue;
                try {
                    field.setAccessible(true);
                    field.set(session, field.get(stored));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    throw new SerializationException(e);
                }
            }
        }
    }

    /** Writes the session's bytes to the file. */
    public static void writeTo(final Object session, final FileHandle fileHandle, final MetadataContext metadataContext) {
        final byte[] bytes = serialize(session);
        if (bytes == null)
            return;
        try {
            Files.write(fileHandle.getFile().toPath(), bytes);
        } catch (IOException e) {
            AssertUtil.LOG.warn("Error writing browser session to " + fileHandle.getFile(), e);
        }
    }
}
