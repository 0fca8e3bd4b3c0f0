package unnamed;

/**
 * The edit preferences an audio event reads when it is placed: whether auto-fades are made, and
 * their length.
 */
public interface EditPreferences {
    boolean isAutoFadeEnabled();

    double getAutoFadeLength();
}
