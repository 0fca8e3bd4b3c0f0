package unnamed;

/**
 * The display profile for the arranger and mixer layout.
 */
public final class ArrangerMixerProfile extends Profile {
    private ArrangerMixerProfile() {
    }

    public static ArrangerMixerProfile create() {
        return new ArrangerMixerProfile();
    }
}
