/*
 * Runs KeyToFrequencyUpgrade over a document preset with two children and expects only the
 * key-to-frequency atom to change. Its class id becomes 1721 and its code_path field names the
 * library script, while the bend-curve atom keeps id 542 and gets no code path.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.SerialClassId;
import org.junit.jupiter.api.Test;

class AtomMigrationTest {
    /**
     * Both atoms are read at this field after conversion.
     */
    private static final FieldId CODE_PATH = new FieldId("code_path", 11357);

    @Test
    void keyToFrequencyAtomsBecomeNitroAtomsRunningTheLibraryCode() throws Exception {
        final AtomPreset document = new AtomPreset(new SerialClassId(1, "document"));
        final AtomPreset atom = new AtomPreset(new SerialClassId(317, "float_common_atoms.key_to_frequency_atom"));
        final AtomPreset other = new AtomPreset(new SerialClassId(542, "float_common_atoms.bend_curve_atom"));
        document.setChild(new FieldId("a", 1), atom);
        document.setChild(new FieldId("b", 2), other);

        // convert is handed the document, not the atom, so it has to find the atom among the
        // document's children.
        new KeyToFrequencyUpgrade().convert(document);

        assertEquals(1721, atom.getClassId().getId());
        assertEquals("math/key_to_frequency.nitro", atom.getValue(CODE_PATH));
        assertEquals(542, other.getClassId().getId());
        assertNull(other.getValue(CODE_PATH));
    }
}
