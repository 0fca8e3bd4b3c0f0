package unnamed;

public interface PreferencesHolder {
    void dispose();

    void onDeactivate();

    void onActivate();
}
