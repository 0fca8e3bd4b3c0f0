package unnamed;

public interface TimelineOptions {
}
