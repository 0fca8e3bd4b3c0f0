package unnamed;

public interface TrackHandle {

    boolean isAssigned(SettingsPageProvider settingsPageProvider);

    void assign(SettingsPageProvider settingsPageProvider);

    void commit();
}
