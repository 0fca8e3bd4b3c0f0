package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

/**
 * The parameters of a multisample zone that its range editors (KeyRangeZone) edit: the low and
 * high key, their crossfades, and the root settings.
 */
public interface ZoneParameters {
    IntegerProperty lowKey();

    IntegerProperty highKey();

    IntegerProperty lowKeyFade();

    IntegerProperty highKeyFade();

    RootSettings rootSettings();

    /**
     * The zone's root: the key the sample plays at its own pitch, and its fine tune.
     */
    interface RootSettings {
        IntegerProperty keyProperty();

        IntegerProperty tuneProperty();

        /** The root key now set. */
        int currentKey();
    }
}
