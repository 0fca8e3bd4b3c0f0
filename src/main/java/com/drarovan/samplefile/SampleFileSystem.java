package com.drarovan.samplefile;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Opens readers on the sample files that {@link SampleFileRef}s name: the reference's decoder gives
 * the format, and the frames are read from the reference's offset on.
 */
public class SampleFileSystem {

    /**
     * A reader positioned at the first frame of the referenced file; the caller closes it.
     */
    public SampleFileReader openReader(final SampleFileRef ref) throws IOException {
        final SampleDecoder decoder;
        try {
            decoder = ref.createDecoder();
        } catch (final SampleFileException | AudioFormatNotDirectlySupportedException e) {
            throw new IOException("Cannot decode " + ref.getFile(), e);
        }
        return new FrameReader(new RandomAccessFile(ref.getFile(), "r"), ref.getOffset(), decoder);
    }

    /**
     * Reads little-endian integer or float frames and hands them out as 16-bit samples.
     */
    private static final class FrameReader implements SampleFileReader {
        private final RandomAccessFile file;
        private final long dataOffset;
        private final SampleDecoder decoder;
        private final int bytesPerSample;

        FrameReader(final RandomAccessFile file, final long dataOffset, final SampleDecoder decoder) throws IOException {
            this.file = file;
            this.dataOffset = dataOffset;
            this.decoder = decoder;
            this.bytesPerSample = decoder.getBitDepth() / 8;
            file.seek(dataOffset);
        }

        @Override
        public boolean isSequential() {
            return decoder.isSequential();
        }

        @Override
        public int getChannelCount() {
            return decoder.getChannelCount();
        }

        @Override
        public int getSampleRate() {
            return decoder.getSampleRate();
        }

        @Override
        public int getBitDepth() {
            return decoder.getBitDepth();
        }

        @Override
        public long getFrameCount() {
            return decoder.getFrameCount();
        }

        @Override
        public void seek(final long frame) throws IOException {
            file.seek(dataOffset + frame * bytesPerSample * getChannelCount());
        }

        /**
         * Frames past the end of the file are read as silence. The samples are written as 16-bit
         * values, the width of the buffer; 32-bit samples are read as float.
         */
        @Override
        public void read(final short[] buffer, final int frameCount, final byte sampleFormat) throws IOException {
            final int count = frameCount * getChannelCount();
            final long left = Math.max(0L, getFrameCount() * getChannelCount()
                    - (file.getFilePointer() - dataOffset) / bytesPerSample);
            final int available = (int) Math.min(count, left);
            final byte[] data = new byte[available * bytesPerSample];
            file.readFully(data);
            for (int i = 0; i < count; i++) {
                buffer[i] = i < available ? toShort(data, i * bytesPerSample) : 0;
            }
        }

        private short toShort(final byte[] data, final int at) {
            switch (bytesPerSample) {
                case 1:
                    return (short) (((data[at] & 0xFF) - 128) << 8);
                case 2:
                    return (short) ((data[at] & 0xFF) | (data[at + 1] << 8));
                case 3:
                    return (short) ((data[at + 1] & 0xFF) | (data[at + 2] << 8));
                default:
                    final int bits = (data[at] & 0xFF) | (data[at + 1] & 0xFF) << 8 | (data[at + 2] & 0xFF) << 16
                            | data[at + 3] << 24;
                    final float value = Float.intBitsToFloat(bits) * 32767f;
                    return (short) Math.max(-32768f, Math.min(32767f, value));
            }
        }

        @Override
        public void close() {
            try {
                file.close();
            } catch (final IOException e) {
                throw new IllegalStateException("Cannot close the sample file", e);
            }
        }
    }
}
