package unnamed;

public abstract class AbstractTimeline {
}
