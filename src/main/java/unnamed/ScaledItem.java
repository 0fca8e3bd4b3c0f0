package unnamed;

/**
 * An item drawn with a scaling marker: its scaling tells where the marker stands.
 */
public interface ScaledItem {
    Scaling getScaling();

    /**
     * The scaling of an item, at a position within it.
     */
    interface Scaling {
        double getPosition();
    }
}
