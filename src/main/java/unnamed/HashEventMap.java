package unnamed;

public class HashEventMap implements EventMap {
    protected int index;

    public HashEventMap(int index)
    {
        this.index = index;
    }
}
