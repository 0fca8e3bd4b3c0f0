package unnamed;

/**
 * Where the engine finds the audio of a file: the file's path, its lookup id, the index of the
 * decoder method, the byte offset of the audio and the block ranges read so far
 * (AudioFileReferenceEngine reads and writes them by member id; 4047 is the block ranges).
 */
public class AudioFileReference extends com.drarovan.ramona.core.ModelObject {
    private static final int BLOCK_RANGES_ID = 4047;

    protected int[] blockRanges;

    protected int lookupId;

    protected int decoderMethodIndex;

    protected String filePath;

    protected long byteOffset;

    /** The object's own id, the base int member. */
    public int getBaseIntProperty()
    {
        return getId();
    }

    public int getLookupId()
    {
        return lookupId;
    }

    public int getDecoderMethodIndex()
    {
        return decoderMethodIndex;
    }

    public String getFilePath()
    {
        return filePath;
    }

    public long getByteOffset()
    {
        return byteOffset;
    }

    public int[] getBlockRanges()
    {
        return blockRanges;
    }

    public void setBlockRanges(int[] ints)
    {
        this.blockRanges = ints;
    }

    /** Appends the ranges to those held and tells the listeners of the block ranges. */
    public void addBlockRanges(final int[] ranges)
    {
        if (blockRanges == null) {
            blockRanges = ranges.clone();
        } else {
            final int[] joined = java.util.Arrays.copyOf(blockRanges, blockRanges.length + ranges.length);
            System.arraycopy(ranges, 0, joined, blockRanges.length, ranges.length);
            blockRanges = joined;
        }
        for (final ParameterValue listener : getValueListeners(BLOCK_RANGES_ID)) {
            listener.eventOccurred(blockRanges);
        }
    }

    /** The listener is told of each change of the block ranges. */
    public void setBlockRangesValue(final ParameterValue listener)
    {
        getValueListeners(BLOCK_RANGES_ID).add(listener);
    }

    public void addBlockRangesValue(final ParameterValue listener)
    {
        getValueListeners(BLOCK_RANGES_ID).add(listener);
    }
}
