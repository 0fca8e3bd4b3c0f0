package unnamed;

import com.drarovan.base.io.EndianDataOutput;
import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.nio.ByteOrder;

/**
 * Writes the data of a multi-sample chunk into the reference data pool its parent writer hands
 * over, in native byte order and with the encoding of a {@link ChunkedFileWriter} chunk: a string
 * as its hash, its UTF-8 length as a short and its bytes; a boolean as one byte; ints and doubles
 * as they are.
 */
public class MultiSampleChunkWriter implements ChunkWriter {
    private final MultiSampleWriterListener listener;
    private final NativeMemoryBlock refDataPool;
    private final EndianDataOutput out;

    public MultiSampleChunkWriter(final MultiSampleWriterListener listener, final NativeMemoryBlock refDataPool) {
        assert Checks.check(listener != null);
        assert Checks.check(refDataPool != null);
        this.listener = listener;
        this.refDataPool = refDataPool;
        this.out = EndianDataOutput.create(refDataPool.asWritableOrderedView(), ByteOrder.nativeOrder());
    }

    public MultiSampleWriterListener getListener() {
        return listener;
    }

    public NativeMemoryBlock getRefDataPool() {
        return refDataPool;
    }

    @Override
    public void write(final String value) throws IOException {
        writeString(value);
    }

    @Override
    public void write(final boolean value) throws IOException {
        out.writeByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public void write(final int value) throws IOException {
        out.writeInt(value);
    }

    @Override
    public void write(final double value) throws IOException {
        out.writeDouble(value);
    }

    @Override
    public void writeString(final String value) throws IOException {
        final byte[] utf8 = value.getBytes(WriterListener.CHARSET);
        out.writeInt(WriterListener.hashString(value));
        out.writeShort((short) utf8.length);
        out.write(utf8);
    }
}
