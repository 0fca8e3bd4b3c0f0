package unnamed;

public class HashClipValueMap {
    protected int index;

    public HashClipValueMap(int index)
    {
        this.index = index;
    }
}
