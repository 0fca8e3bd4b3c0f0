package com.drarovan.samplefile;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * What a wave file tells besides its samples: its metadata chunk, when it has one.
 */
public class WavInfoReader {
    private final MetadataChunk metadataChunk;

    private WavInfoReader(MetadataChunk metadataChunk) {
        this.metadataChunk = metadataChunk;
    }

    /**
     * Walks the chunks of the wave file and keeps its metadata chunk.
     */
    public static WavInfoReader read(File file) throws IOException {
        MetadataChunk chunk = null;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            final byte[] id = new byte[4];
            in.readFully(id);
            final String riff = new String(id, StandardCharsets.US_ASCII);
            in.skipBytes(4);
            in.readFully(id);
            if (!riff.equals("RIFF") || !new String(id, StandardCharsets.US_ASCII).equals("WAVE")) {
                throw new IOException(file + " is not a wave file");
            }
            final long length = in.length();
            while (chunk == null && in.getFilePointer() + 8 <= length) {
                in.readFully(id);
                final long size = Integer.toUnsignedLong(Integer.reverseBytes(in.readInt()));
                final long start = in.getFilePointer();
                if (new String(id, StandardCharsets.US_ASCII).equals(MetadataChunk.ID)) {
                    if (start + size > length) {
                        throw new IOException(file + " ends inside its metadata chunk");
                    }
                    final byte[] data = new byte[(int) size];
                    in.readFully(data);
                    chunk = new MetadataChunk(WarpInfo.decode(data));
                }
                // Chunks are padded to an even size.
                in.seek(start + size + (size & 1));
            }
        } catch (EOFException e) {
            throw new IOException(file + " ends inside a chunk header", e);
        }
        return new WavInfoReader(chunk);
    }

    /**
     * The metadata chunk, or null when the file has none.
     */
    public MetadataChunk getMetadataChunk() {
        return metadataChunk;
    }

    /**
     * The warp markers of the metadata chunk, or null when the file has none.
     */
    public WarpInfo getWarpInfo() {
        return metadataChunk == null ? null : metadataChunk.getWarpInfo();
    }
}
