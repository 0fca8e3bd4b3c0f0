package unnamed;

public interface SplitterListener {
    /**
     * Reports the latency the graph gave the node and the layer of the graph it falls in.
     */
    void onSplitterChanged(LatencyGraph processingNode, int firstSize, int secondSize);

    /** The same report under the name the connection graph gives it. */
    default void onLayerAssigned(final LatencyGraph processingNode, final int latency, final int layer) {
        onSplitterChanged(processingNode, latency, layer);
    }
}
