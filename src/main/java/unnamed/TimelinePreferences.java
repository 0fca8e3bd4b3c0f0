package unnamed;

public interface TimelinePreferences {
}
