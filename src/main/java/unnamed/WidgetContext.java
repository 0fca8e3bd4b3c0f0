package unnamed;

public interface WidgetContext {
    boolean contains(LaneEntry laneEntry);
}
