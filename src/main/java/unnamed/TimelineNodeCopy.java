package unnamed;

public abstract class TimelineNodeCopy extends PointBuffer {
}
