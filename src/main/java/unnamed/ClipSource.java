package unnamed;

/**
 * An IndexedItem that plays clips into the latency graph, adding its own latency to the delay of
 * what follows it.
 */
public interface ClipSource extends IndexedItem
{
    /** The latency, in samples, the source adds on top of the largest delay downstream of it. */
    int getExtraLatency();
}
