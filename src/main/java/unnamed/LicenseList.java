package unnamed;

import java.util.List;

/**
 * The licences of the user's account as the licence server last listed them (the application
 * holds the current list as a value); the license dialog looks a licence up in it by id.
 */
public final class LicenseList {
    private final List<License> licenses;

    public LicenseList(final List<License> licenses) {
        this.licenses = licenses;
    }

    public List<License> getLicenses() {
        return licenses;
    }
}
