package unnamed;

public interface ClipValueMap {
    void clear();

    double get(LengthedClip lengthedClip);

    void put(LengthedClip lengthedClip, int index);
}
