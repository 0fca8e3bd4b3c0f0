/*
 * Document upgrade step registered with the base upgrader for one atom class reference, which
 * drops the display settings field from each dependency atom it is handed.
 */
package unnamed;

import com.drarovan.base.serial.AtomClassRef;
import com.drarovan.base.serial.FieldRef;
import com.drarovan.base.serial.file.DocumentUpgrader;

/**
 * Upgrader that removes the display settings field.
 */
public class DisplaySettingsUpgrader extends DocumentUpgrader
{
    public DisplaySettingsUpgrader()
    {
        super( 45, new AtomClassRef[]{ new AtomClassRef( 271, "float_core.automation_lane" ) } );
    }

    @Override
    protected void upgradeDocument(final AtomPreset documentAtom, final AtomPreset dependencyAtom)
    {
        final FieldValue displaySettingsAtom = dependencyAtom.getField(
                new FieldRef("display_settings", 1212));
        // A missing field is skipped, so atoms that already lack it pass through unchanged.
        if (displaySettingsAtom != null)
        {
            dependencyAtom.removeField(displaySettingsAtom);
        }
    }
}
