package unnamed;

public interface EditPreferences {
    double isAutoFadeEnabled();

    Object getAutoFadeLength();
}
