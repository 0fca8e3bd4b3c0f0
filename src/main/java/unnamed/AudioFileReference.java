package unnamed;

public class AudioFileReference {
    protected int[] blockRanges;

    protected Object lookupId;

    protected Object decoderMethodIndex;

    protected Object filePath;

    protected Object byteOffset;

    // AA-TODO int getBaseIntProperty()

    // AA-TODO int getLookupId()

    // AA-TODO int getDecoderMethodIndex()

    // AA-TODO String getFilePath()

    // AA-TODO long getByteOffset()

    public int[] getBlockRanges()
    {
        return blockRanges;
    }

    public void setBlockRanges(int[] ints)
    {
        this.blockRanges = ints;
    }

    // AA-TODO void addBlockRanges(int[] ints)

    // AA-TODO void setBlockRangesValue(ParameterValue parameterValue)

    // AA-TODO void addBlockRangesValue(ParameterValue parameterValue)
}
