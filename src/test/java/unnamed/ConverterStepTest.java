/*
 * Tests two document converters that run over trees of AtomPreset objects linked by FieldId
 * children. One removes a field only from objects of one class, wherever they sit in the tree. The
 * other copies a child found three levels down to a new field on the top object.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.SerialClassId;

import org.junit.jupiter.api.Test;

class ConverterStepTest {

    @Test
    void migrationChangesOnlyObjectsOfItsClassesAnywhereInTheDocument() throws Exception {
        final AtomPreset document = new AtomPreset(new SerialClassId(1, "float_core.project"));
        final AtomPreset selection = new AtomPreset(new SerialClassId(77, "float_core.note_selection"));
        final AtomPreset other = new AtomPreset(new SerialClassId(78, "float_core.clip_selection"));
        final FieldId occurrence = new FieldId("occurrence_selection", 5);
        selection.setValue(occurrence, "x");
        selection.setValue(new FieldId("kept", 6), "y");
        other.setValue(occurrence, "x");
        document.setChild(new FieldId("editor", 2), other);
        // selection sits two levels below the document, under other, so the converter has to walk
        // the children to reach it.
        other.setChild(new FieldId("notes", 3), selection);

        // Only the class 77 object loses occurrence_selection; its kept field stays, and other, of
        // class 78, keeps its own copy.
        new NoteSelectionFile().convert(document);

        assertNull(selection.getValue(occurrence));
        assertEquals("y", selection.getValue(new FieldId("kept", 6)));
        assertEquals("x", other.getValue(occurrence));
    }

    @Test
    void upgraderCopiesTheNestedChildToTheDerivedKey() throws Exception {
        final AtomPreset object = new AtomPreset(new SerialClassId(46));
        final AtomPreset source = new AtomPreset(new SerialClassId(2));
        final AtomPreset intermediate = new AtomPreset(new SerialClassId(3));
        final AtomPreset salt = new AtomPreset(new SerialClassId(4));
        // The path 1245, then 1248, then 400 leads from object down to salt.
        object.setChild(new FieldId(1245), source);
        source.setChild(new FieldId(1248), intermediate);
        intermediate.setChild(new FieldId(400), salt);

        new ReferenceSerializer().convert(object);

        // The very same object ends up under 3033, checked by identity and not by equality.
        assertSame(salt, object.getChild(new FieldId(3033)));
    }
}
