package unnamed;

public interface TimelinePreferences {
    Object getApplication();

    /** Whether the timeline grid is shown, as a value widgets bind to. */
    KeyHandle getGridVisible();
}
