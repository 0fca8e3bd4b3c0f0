package unnamed;

/**
 * An item drawn with a scaling marker: its scaling tells where the marker stands.
 */
public interface ScaledItem extends PathConnector {
    Scaling getScaling();

    /**
     * The scaling of an item, at a position within it.
     */
    interface Scaling {
        double getPosition();
    }
}
