package unnamed;

public interface TimelinePreferences {
    Object getApplication();

    Object getGridVisible();
}
