package unnamed;

/**
 * The application a document belongs to, as its editors read it: the user's settings.
 */
public interface DocumentApplication {
    UserSettings getUserSettings();
}
