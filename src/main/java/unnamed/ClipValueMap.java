package unnamed;

public interface ClipValueMap {
    void clear();

    double get(LengthedClip lengthedClip);
}
