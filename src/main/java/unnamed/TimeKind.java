package unnamed;

/**
 * A document selection kind that selects a span of time (the kind a TimeSelection stands for).
 */
public interface TimeKind extends NotifyEvent {
}
