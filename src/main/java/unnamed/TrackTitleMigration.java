/*
 * Upgrades stored track and track-group presets by reading their title property and blanking it
 * when it holds an old default. The constructor registers the four track class mappings this
 * upgrader is built with.
 */
package unnamed;

import com.drarovan.base.serial.ClassMapping;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.file.FileUpgrader;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class TrackTitleMigration extends FileUpgrader {
    /**
     * The key pairs the name "title" with id 347, and upgrade looks the title up by that key.
     */
    private static final PropertyKey TITLE_PROPERTY = new PropertyKey("title", 347);

    // Clears the old default titles "Track" and "Effect".
    @Override
    protected void upgrade(AtomPreset atomPreset, AtomPreset atomPreset2)
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // The result may be null, and the check below skips presets that have no title element.
        TitleElement titleElement = (TitleElement) findElement(atomPreset2, TITLE_PROPERTY, TitleElement.class, false);
        if (titleElement != null) {
            // The value is cast to String, so a title holding another type throws
            // ClassCastException.
            String string = (String) titleElement.getValue();
            // The match is exact and case-sensitive. For example, "track" or "Track 2" stays as it
            // is.
            if (string.equals("Track") || string.equals("Effect")) {
                // The title is set to an empty string rather than removed.
                titleElement.setValue((Object) "");
            }
        }
    }

    public TrackTitleMigration() {
        // Maps ids to class names for the effect, master and player tracks and the track group.
        super(0x30L,
                new ClassMapping[]{new ClassMapping(0xd5, "float_core.effect_track"), new ClassMapping(0x9e, "float_core.master_track"),
                new ClassMapping(0x114, "float_core.player_track"), new ClassMapping(0x1dd, "float_core.track_group")});
    }
}
