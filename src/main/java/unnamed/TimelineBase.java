package unnamed;

public interface TimelineBase {
}
