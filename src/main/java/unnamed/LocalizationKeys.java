package unnamed;

public final class LocalizationKeys {
    // The scope the localized texts of status messages are looked up in.
    public static final String STATUS = "status";

    private LocalizationKeys() {
    }
}
