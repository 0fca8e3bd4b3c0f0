package unnamed;

public interface SplitterListener {
    /**
     * Reports the new pair of sizes for the given node after the splitter moves.
     */
    void onSplitterChanged(LatencyGraph processingNode, int firstSize, int secondSize);
}
