package unnamed;

public interface PreferencesHolder {
}
