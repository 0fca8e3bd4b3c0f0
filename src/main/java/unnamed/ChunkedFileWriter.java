/*
 * Writes a stream of tagged, length-prefixed chunks to a file, buffering each chunk's payload in
 * memory and writing it after one header int once it is complete. Callers open chunks with
 * beginChunk or beginChunkWithArgs and close them with endChunk, open and close groups with
 * beginGroup and endGroup, and may queue names with addString. Queued names are written as their
 * own chunks just before the next chunk or group opens. The file is opened on the first begin
 * call, with a format header unless appending; IO failures are reported to the listener and
 * rethrown, except in close.
 */
package unnamed;

import com.drarovan.base.io.EndianDataOutput;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Abstraction of chunk-writing file.
 */
public class ChunkedFileWriter {

    /**
     * metadata may be null only when the header declares no metadata type, and appending requires
     * the file to exist; buffer wraps chunkBytes, so the write methods fill the pending chunk.
     */
    ChunkedFileWriter(final WriterListener listener, final File file, final boolean append, final long flushThreshold,
        final Object metadata) {
        assert Checks.check(listener != null);
        assert Checks.check(file != null);
        assert Checks.check(append ? file.isFile() : true);
        assert Checks.check(flushThreshold >= 0);
        assert Checks.check(metadata == null ? listener.getHeader().getMetadataType() == null : true);

        this.listener = listener;
        this.file = file;
        this.append = append;
        this.flushThreshold = flushThreshold;
        this.nameIndexer = listener.getNameIndexer();
        this.typeIndexer = listener.getTypeIndexer();
        this.metadata = metadata;
        this.buffer = EndianDataOutput.create(chunkBytes, ByteOrder.nativeOrder());
        assert Checks.check(nameIndexer != null);
        assert Checks.check(typeIndexer != null);
    }

    public boolean isAppend() {
        return append;
    }

    public File getFile() {
        return file;
    }

    public Object getMetadata() {
        return metadata;
    }

    /**
     * Opens only once, on first use, creating parent directories first; when appending, no header
     * is written.
     */
    private void openOutput() throws IOException {
        if (output == null) {
            final File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            output = EndianDataOutput.create(
                new BufferedOutputStream(new FileOutputStream(file, append)),
                ByteOrder.nativeOrder());
            if (!append) {
                writeHeader(output);
            }
        }
    }

    /**
     * Header layout: format id int, format version int, one flags byte, then the metadata if
     * present.
     */
    private void writeHeader(final EndianDataOutput output) throws IOException {
        final FileHeader header = this.listener.getHeader();
        output.writeInt(header.getFormatId());
        output.writeInt(header.getFormatVersion());
        output.writeByte((byte)header.getFlags());
        if (metadata != null) {
            header.writeMetadata(metadata, output);
        }
    }

    public WriterListener getListener() {
        return listener;
    }

    /**
     * Queues a name instead of writing it and counts as one nesting level; if endChunk comes
     * before any begin call, the queued name is dropped and no end tag is written.
     */
    public void addString(final String str) {
        assert Checks.check(depth >= 0);
        assert Checks.check(!str.isEmpty());
        assert Checks.check(!str.startsWith("."));

        ++depth;
        pendingStrings.add(str);
    }

    private void writePendingString(final String str) throws IOException {
        // Tag 1 chunk: the string, followed by its parts indexed through typeIndexer.
        writeChunk((byte)1, () -> {
            writeString(str);
            writeIndexedString(str, typeIndexer);
        });
    }

    /**
     * Writes a marker with no payload, e.g. tag 4 becomes 0x04000000.
     */
    private void writeTag(final byte tag) throws IOException {
        assert Checks.check(!inChunk);
        assert Checks.check(chunkBytes.size() == 0);

        try {
            // tag in the high byte, no payload
            output.writeRawInt(tag << 24);
        } catch (final IOException exc) {
            listener.onError(this, exc);
            throw exc;
        }
    }

    /**
     * payload fills chunkBytes through the write methods, and only after it returns is the length
     * known, so the header can go before the bytes. The finally block empties the buffer even on
     * failure, so a later chunk never carries leftover bytes.
     */
    private void writeChunk(final byte tag, final MetadataWritable payload) throws IOException {
        assert Checks.check(!inChunk);
        assert Checks.check(chunkBytes.size() == 0);
        assert Checks.check(payload != null);

        inChunk = true;
        try {
            payload.writeMetadata();
            final byte[] bytes = chunkBytes.toByteArray();
            final int length = bytes.length;
            assert Checks.check(length > 0);
            // The length must fit in 24 bits, at most 16777215 bytes.
            assert Checks.check(length <= ((1 << 24) - 1));

            // tag in the high byte, payload length in the low 24 bits
            final int header = (tag << 24) | length;
            try {
                // Example: tag 2 with a 300-byte payload gives the header 0x0200012C.
                this.output.writeRawInt(header);
                this.output.write(bytes);
            } catch (final IOException exc) {
                listener.onError(this, exc);
                throw exc;
            }
        } finally {
            chunkBytes.reset();
            inChunk = false;
        }
    }

    public final void beginChunk(final String typeName, final int version, final long dataSize,
        final MetadataWritable extra) throws IOException {
        beginChunkWithArgs(typeName, version, null, dataSize, extra);
    }

    /**
     * Writes queued names first, so they come before this chunk in the file, then a tag 2 chunk:
     * the type name string, its indexed name, the version as one byte, dataSize as a long, and any
     * extra metadata.
     */
    public void beginChunkWithArgs(final String typeName, final int version, final String[] args, final long dataSize,
        final MetadataWritable extra) throws IOException {
        assert Checks.check(depth >= 0);
        assert Checks.check(version >= 0);
        assert Checks.check(!inChunk);

        ++depth;

        try {
            openOutput();

            // dirty marks data that flush has not yet pushed out.
            dirty = true;
            if (!pendingStrings.isEmpty()) {
                for (final String str : pendingStrings) {
                    writePendingString(str);
                }
                pendingStrings.clear();
            }
        } catch (final IOException exc) {
            listener.onError(this, exc);
            throw exc;
        }

        assert Checks.check(pendingStrings.isEmpty());

        writeChunk((byte)2, () -> {
            writeString(typeName);
            writeChunkHeader(typeName, args);
            writeByte((byte)version);
            writeLong(dataSize);

            if (extra != null) {
                extra.writeMetadata();
            }
        });
    }

    /**
     * Outside a group the type name is normalized; inside one it is indexed as given. Args are
     * appended with spaces, e.g. type "x" with args a and b is indexed as "x a b".
     */
    private void writeChunkHeader(final String typeName, final String[] args) throws IOException {
        assert Checks.check(inChunk);
        final String typeName2 = this.inGroup ? typeName : NameUtil.normalize(typeName);
        if (args == null || args.length == 0) {
            writeIndexedString(typeName2, nameIndexer);
        } else {
            final StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(typeName2);
            for (final String arg : args) {
                nameBuilder.append(' ');
                nameBuilder.append(arg);
            }
            final String name = nameBuilder.toString();
            writeIndexedString(name, nameIndexer);
        }
    }

    /**
     * Removes the last queued name if any is still pending, otherwise writes end tag 4; it must
     * not be called while a group is open.
     */
    public void endChunk() throws IOException {
        assert Checks.check(depth > 0);
        assert Checks.check(!inGroup);

        --depth;

        if (pendingStrings.isEmpty()) {
            writeTag((byte)4);
        } else {
            pendingStrings.remove(pendingStrings.size() - 1);
        }
    }

    /**
     * inGroup is a single flag, so one group can be open at a time. Like beginChunk, it writes
     * queued names first, then a tag 5 chunk holding the name, its parts indexed through
     * typeIndexer, the version byte and any extra metadata.
     */
    public void beginGroup(final String name, final int version, final MetadataWritable extra) throws IOException {
        assert Checks.check(depth >= 0);
        assert Checks.check(listener.getHeader().supportsGroups());
        assert Checks.check(!inGroup);

        ++depth;
        inGroup = true;

        try {
            openOutput();
            dirty = true;

            if (!pendingStrings.isEmpty()) {
                for (final String str : pendingStrings) {
                    writePendingString(str);
                }
                pendingStrings.clear();
            }
        } catch (final IOException exc) {
            listener.onError(this, exc);
            throw exc;
        }

        assert Checks.check(pendingStrings.isEmpty());

        writeChunk((byte)5, () -> {
            writeString(name);
            writeIndexedString(name, typeIndexer);
            writeByte((byte)version);
            if (extra != null) {
                extra.writeMetadata();
            }
        });
    }

    /**
     * Writes end tag 6 and clears inGroup.
     */
    public void endGroup() throws IOException {
        assert Checks.check(depth > 0);
        assert Checks.check(inGroup);

        --depth;
        inGroup = false;

        writeTag((byte)6);
    }

    public void flush() throws IOException {
        assert Checks.check(!inChunk);
        // Flushes only when there is unwritten data and either no threshold is set or the file on
        // disk is larger than the threshold, e.g. threshold 4096 with a 1000-byte file skips the
        // flush.
        if (dirty && (flushThreshold <= 0 || file.length() > flushThreshold)) {
            assert Checks.check(output != null);
            try {
                output.flush();
                dirty = false;
                listener.onFlushed(this);
            } catch (final IOException exc) {
                listener.onError(this, exc);
                throw exc;
            }
        }
    }

    /**
     * Errors are reported to the listener but not rethrown; onClosed is skipped if closing the
     * stream fails.
     */
    public void close() {
        assert Checks.check(!inChunk);
        assert Checks.check(!inGroup);

        try {
            if (output != null) {
                output.close();
                output = null;
            }
            listener.onClosed(this);
        } catch (final IOException exc) {
            listener.onError(this, exc);
        }
    }

    /**
     * Layout: int hash, the byte length as a short (only its low 16 bits are kept), then the bytes
     * encoded in WriterListener.CHARSET.
     */
    public void writeString(final String str) throws IOException {
        assert Checks.check(inChunk);
        final byte[] utf8 = str.getBytes(WriterListener.CHARSET);
        final int length = utf8.length;
        final int hash = WriterListener.hashString(str);
        buffer.writeInt(hash);
        buffer.writeShort((short)length);
        buffer.write(utf8);
    }

    public void writeByte(final byte value) throws IOException {
        assert Checks.check(inChunk);
        buffer.write(value & 0xff);
    }

    public void writeBoolean(final boolean value) throws IOException {
        assert Checks.check(inChunk);
        final byte byteValue = value ? (byte)1 : (byte)0;
        writeByte(byteValue);
    }

    public void writeInt(final int value) throws IOException {
        assert Checks.check(inChunk);
        buffer.writeInt(value);
    }

    public void writeLong(final long value) throws IOException {
        assert Checks.check(inChunk);
        buffer.writeLong(value);
    }

    public void writeDouble(final double value) throws IOException {
        assert Checks.check(inChunk);
        buffer.writeDouble(value);
    }

    public void writeUuid(final UUID uuid) throws IOException {
        assert Checks.check(inChunk);
        // Writes the least significant half first, then the most significant.
        buffer.writeLong(uuid.getLeastSignificantBits());
        buffer.writeLong(uuid.getMostSignificantBits());
    }

    /**
     * Each name's index is added to the set only once, so duplicate names collapse to one entry.
     */
    public void writeIndexedCollection(final Collection<String> collection, final MatcherContext indexer)
        throws IOException {
        assert Checks.check(inChunk);
        final IndexSet indices = new IndexBitSet(collection.size());
        for (final String id : collection) {
            final int idx = indexer.indexOf(id);
            if (!indices.contains(idx)) {
                indices.add(idx);
            }
        }
        writeIndexSet(indices);
    }

    /**
     * The header's splitName breaks the string into parts, and each part is indexed separately.
     */
    protected void writeIndexedString(final String str, final MatcherContext indexer) throws IOException {
        assert Checks.check(str != null);
        assert Checks.check(indexer != null);
        assert Checks.check(inChunk);
        writeIndexedCollection(getListener().getHeader().splitName(str), indexer);
    }

    /**
     * Writes the count, then each index as an int in the set's get order.
     */
    protected void writeIndexSet(final IndexSet indices) throws IOException {
        assert Checks.check(inChunk);
        final int count = indices.size();
        writeInt(count);
        for (int i = 0; i < count; ++i) {
            writeInt(indices.get(i));
        }
    }

    /**
     * Names from addString that wait for the next begin call.
     */
    private final List<String> pendingStrings = new ArrayList<>();
    private boolean dirty = false;
    private final long flushThreshold;
    private final MatcherContext nameIndexer;
    private final MatcherContext typeIndexer;
    private final Object metadata;
    private final WriterListener listener;
    private final File file;
    private final boolean append;
    private EndianDataOutput output;
    /**
     * Nesting level: begin calls and addString raise it, while endChunk and endGroup lower it.
     */
    private int depth;
    private boolean inGroup;
    private final EndianDataOutput buffer;
    /**
     * Payload of the chunk being built; emptied after every writeChunk.
     */
    private final ByteArrayOutputStream chunkBytes = new ByteArrayOutputStream();
    /**
     * Set only while writeChunk runs a payload; the write methods assert it.
     */
    private boolean inChunk;
}
