package unnamed;

/**
 * A clip painter that paints automation: both its event and its lane-content calls come down to
 * one paint of a parameter's lane, found in the store, for the cursor and connector it is painted
 * for.
 */
public interface AutomationRenderListener<B, C, K, L, G, P> extends ClipRenderListener<B, C, K, L, G, P> {
    /**
     * Paints the lane the store holds for the painter: the segment's start and length, the scroll
     * offset, the start position, its row and six flags, then the zoom and the scaled scroll.
     */
    void paintAutomation(AutomationStore store, CursorControl cursor, PathConnector connector, K position,
        double segStart, double segLength, double scrollOffset, double startX, double startY, int row,
        boolean forced, boolean selected, boolean highlighted, boolean focused, boolean detailed, boolean preview,
        double zoomLevel, double scrollScaled);
}
