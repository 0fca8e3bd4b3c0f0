package unnamed;

public interface LaneFactory extends BaseLaneFactory {
    /** The factory the lanes share: a lane factory holds no state of its own. */
    LaneFactory SHARED = new LaneFactory() { };

    /** The shared lane factory (AbstractAutomationLane.createFactory). */
    static LaneFactory get() {
        return SHARED;
    }
}
