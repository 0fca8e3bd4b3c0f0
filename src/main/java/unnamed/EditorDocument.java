package unnamed;

/**
 * The document an editor view shows, as the view's timeline preferences, with the application
 * that holds the user's settings.
 */
public interface EditorDocument extends TimelinePreferences {
    @Override
    DocumentApplication getApplication();
}
