package unnamed;

public class AudioFileReference {
    protected int[] blockRanges;

    protected Object lookupId;

    protected Object decoderMethodIndex;

    protected Object filePath;

    protected Object byteOffset;

    public int[] getBlockRanges()
    {
        return blockRanges;
    }

    public void setBlockRanges(int[] ints)
    {
        this.blockRanges = ints;
    }

}
