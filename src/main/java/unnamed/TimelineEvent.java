package unnamed;

public interface TimelineEvent {
}
