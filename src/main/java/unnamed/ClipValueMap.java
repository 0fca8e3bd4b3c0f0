package unnamed;

/**
 * Keeps a count for each clip, such as how often a clip was repeated by the last rebuild.
 */
public interface ClipValueMap {
    void clear();

    /**
     * The count of the clip; 0 for a clip that has none.
     */
    double get(LengthedClip clip);

    void put(LengthedClip clip, int count);
}
