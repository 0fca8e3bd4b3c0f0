package com.drarovan.samplefile;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

/**
 * The ways sample files are decoded, told apart by the file's extension.
 */
public enum NativeAudioDecoderMethod {
    /**
     * RIFF wave files holding integer PCM or float samples, the format recordings are written in.
     */
    WAV("wav", "wave");

    private static final int FORMAT_PCM = 1;
    private static final int FORMAT_FLOAT = 3;
    private static final int FORMAT_EXTENSIBLE = 0xFFFE;

    private final String[] extensions;

    NativeAudioDecoderMethod(String... extensions) {
        this.extensions = extensions;
    }

    /**
     * The decoder for files with this extension (without the dot, any case), or null.
     */
    public static NativeAudioDecoderMethod forExtension(String extension) {
        final String lower = extension.toLowerCase(Locale.ROOT);
        for (NativeAudioDecoderMethod method : values()) {
            for (String e : method.extensions) {
                if (e.equals(lower)) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * The decoder for a file name or path, by what follows its last dot; null when none fits.
     */
    public static NativeAudioDecoderMethod forSuffix(String name) {
        final int dot = name.lastIndexOf('.');
        return dot < 0 ? null : forExtension(name.substring(dot + 1));
    }

    public static NativeAudioDecoderMethod getDefault() {
        return WAV;
    }

    /**
     * Reads the file's header and gives the file with the offset of its sample frames.
     */
    public SampleFileFormat open(String path, long length) throws SampleFileException, AudioFormatNotDirectlySupportedException, IOException {
        // A length of -1 means the caller does not know it.
        final WavHeader header = readHeader(new File(path), length < 0 ? new File(path).length() : length);
        return new SampleFileRef(new File(path), header.dataOffset, this);
    }

    SampleDecoder createDecoder(File file) throws SampleFileException, AudioFormatNotDirectlySupportedException, IOException {
        final WavHeader header = readHeader(file, file.length());
        return new SampleDecoder() {
            @Override
            public boolean isSequential() {
                return header.format == FORMAT_PCM || header.format == FORMAT_FLOAT;
            }

            @Override
            public int getChannelCount() {
                return header.channels;
            }

            @Override
            public int getSampleRate() {
                return header.sampleRate;
            }

            @Override
            public int getBitDepth() {
                return header.bits;
            }

            @Override
            public long getFrameCount() {
                return header.dataLength / header.blockAlign;
            }

            @Override
            public void close() {
            }
        };
    }

    private static final class WavHeader {
        int format;
        int channels;
        int sampleRate;
        int blockAlign;
        int bits;
        long dataOffset = -1;
        long dataLength;
    }

    private static WavHeader readHeader(File file, long length) throws SampleFileException, AudioFormatNotDirectlySupportedException, IOException {
        final WavHeader header = new WavHeader();
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            final byte[] id = new byte[4];
            in.readFully(id);
            final String riff = new String(id, "US-ASCII");
            in.skipBytes(4);
            in.readFully(id);
            if (!riff.equals("RIFF") || !new String(id, "US-ASCII").equals("WAVE")) {
                throw new SampleFileException(file + " is not a wave file");
            }
            boolean hasFormat = false;
            while (header.dataOffset < 0) {
                in.readFully(id);
                final String chunk = new String(id, "US-ASCII");
                final long size = readInt(in) & 0xFFFFFFFFL;
                final long start = in.getFilePointer();
                if (chunk.equals("fmt ")) {
                    header.format = readShort(in);
                    header.channels = readShort(in);
                    header.sampleRate = readInt(in);
                    in.skipBytes(4);
                    header.blockAlign = readShort(in);
                    header.bits = readShort(in);
                    if (header.format == FORMAT_EXTENSIBLE && size >= 40) {
                        // The sub-format's first two bytes name the actual encoding.
                        in.skipBytes(8);
                        header.format = readShort(in);
                    }
                    if (header.format != FORMAT_PCM && header.format != FORMAT_FLOAT) {
                        throw new AudioFormatNotDirectlySupportedException(file + " holds encoding " + header.format);
                    }
                    if (header.channels <= 0 || header.blockAlign <= 0 || header.bits <= 0) {
                        throw new SampleFileException(file + " has an invalid format chunk");
                    }
                    hasFormat = true;
                } else if (chunk.equals("data")) {
                    if (!hasFormat) {
                        throw new SampleFileException(file + " has no format chunk before its data");
                    }
                    header.dataOffset = start;
                    // A file still being written may give no size yet; its data runs to the end.
                    header.dataLength = size == 0 || size == 0xFFFFFFFFL || start + size > length ? length - start : size;
                }
                // Chunks are padded to an even size.
                in.seek(start + size + (size & 1));
            }
        } catch (EOFException e) {
            throw new SampleFileException(file + " ends before its sample data");
        }
        return header;
    }

    private static int readShort(RandomAccessFile in) throws IOException {
        return in.readUnsignedByte() | in.readUnsignedByte() << 8;
    }

    private static int readInt(RandomAccessFile in) throws IOException {
        return readShort(in) | readShort(in) << 16;
    }
}
