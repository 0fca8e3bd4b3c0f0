/*
 * Migration registered for one referenced atom class; it sets the target preset's nitro path to a
 * fixed math script and never reads the source preset.
 */
package unnamed;

import com.drarovan.base.serial.ClassReference;

public class KeyToFrequencyUpgrade extends AtomMigration
{
    public KeyToFrequencyUpgrade() {
        super( 1598355198000L, new ClassReference[] {
            new ClassReference(317, "float_common_atoms.key_to_frequency_atom")
        } );
    }
    

    @Override
    protected void migrate( AtomPreset source, AtomPreset target ) {
        setNitroPath(target, "math/key_to_frequency.nitro");
    }
}
