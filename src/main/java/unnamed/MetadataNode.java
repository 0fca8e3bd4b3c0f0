package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A named node of a database file that keeps a value for each file asked for: the converter makes
 * the value the first time, and again once the file's size or modification time has changed. The
 * node's entries are kept in the database file under the node's name and format version, the
 * values (the converter's digests) as their bytes; a file written under another name or version,
 * or one that can't be read, starts the node empty.
 */
public class MetadataNode
{
    private final File databaseFile;
    private final String name;
    private final FileKeyCodec keyCodec;
    private final Md5ChecksumConverter converter;
    private final int version;
    private final Map<String, Entry> entries = new HashMap<>();

    public MetadataNode(final NodeKind database, final String name, final ObjectSerializer serializer,
                        final FileKeyCodec keyCodec, final Md5ChecksumConverter converter, final int version)
    {
        this.databaseFile = database.file;
        this.name = name;
        this.keyCodec = keyCodec;
        this.converter = converter;
        this.version = version;
        load();
    }

    /**
     * The value kept for the file, made now when there is none or the file has changed; null when
     * the file does not exist.
     */
    public synchronized Object get(final File file)
    {
        if (!file.isFile())
            return null;
        final String key = keyCodec.encode(file);
        final long length = file.length();
        final long lastModified = file.lastModified();
        final Entry entry = entries.get(key);
        if (entry != null && entry.length == length && entry.lastModified == lastModified)
            return entry.value;
        final byte[] value;
        try
        {
            value = converter.convert(file);
        }
        catch (final IOException e)
        {
            throw new UncheckedIOException(e);
        }
        entries.put(key, new Entry(length, lastModified, value));
        save();
        return value;
    }

    private void load()
    {
        if (!databaseFile.isFile() || databaseFile.length() == 0)
            return;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(databaseFile))))
        {
            if (!in.readUTF().equals(name) || in.readInt() != version)
                return;
            final int count = in.readInt();
            for (int i = 0; i < count; i++)
            {
                final String key = in.readUTF();
                final long length = in.readLong();
                final long lastModified = in.readLong();
                final byte[] value = new byte[in.readInt()];
                in.readFully(value);
                entries.put(key, new Entry(length, lastModified, value));
            }
        }
        catch (final IOException e)
        {
            entries.clear();
        }
    }

    private void save()
    {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(databaseFile))))
        {
            out.writeUTF(name);
            out.writeInt(version);
            out.writeInt(entries.size());
            for (final Map.Entry<String, Entry> e : entries.entrySet())
            {
                out.writeUTF(e.getKey());
                out.writeLong(e.getValue().length);
                out.writeLong(e.getValue().lastModified);
                out.writeInt(e.getValue().value.length);
                out.write(e.getValue().value);
            }
        }
        catch (final IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static final class Entry
    {
        final long length;
        final long lastModified;
        final byte[] value;

        Entry(final long length, final long lastModified, final byte[] value)
        {
            this.length = length;
            this.lastModified = lastModified;
            this.value = value;
        }
    }
}
