package unnamed;

public class AudioFileReference extends com.drarovan.ramona.core.ModelObject {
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
