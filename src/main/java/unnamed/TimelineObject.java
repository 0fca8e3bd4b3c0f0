package unnamed;

public interface TimelineObject {
}
