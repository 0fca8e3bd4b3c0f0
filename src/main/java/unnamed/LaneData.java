package unnamed;

public abstract class LaneData extends AbstractNamedItem implements DataItem {
}
