package unnamed;

/**
 * The application's settings for clips inserted into a clip launcher.
 */
public interface ClipInsertSettings {

    /** The launcher clip settings a clip inserted into a launcher slot takes. */
    LauncherClip getInsertOptions();
}
