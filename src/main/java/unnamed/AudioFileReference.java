package unnamed;

public class AudioFileReference {
    protected int[] blockRanges;

    protected Object lookupId;

    protected Object decoderMethodIndex;

    protected Object filePath;

    protected Object byteOffset;

    // ACB-TODO int getBaseIntProperty()

    // ACB-TODO int getLookupId()

    // ACB-TODO int getDecoderMethodIndex()

    // ACB-TODO String getFilePath()

    // ACB-TODO long getByteOffset()

    public int[] getBlockRanges()
    {
        return blockRanges;
    }

    public void setBlockRanges(int[] ints)
    {
        this.blockRanges = ints;
    }

    // ACB-TODO void addBlockRanges(int[] ints)

    // ACB-TODO void setBlockRangesValue(ParameterValue parameterValue)

    // ACB-TODO void addBlockRangesValue(ParameterValue parameterValue)
}
