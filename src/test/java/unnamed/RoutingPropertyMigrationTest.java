/*
 * Runs the routing property migration over three presets and checks the value it fills into an
 * empty routing property according to the preset's class.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.SerialClassId;

class RoutingPropertyMigrationTest {
    @Test
    void fillsAnEmptyRoutingPropertyByClassAndKeepsASetOne() throws Exception {
        final RoutingPropertyMigration migration = new RoutingPropertyMigration();
        final AtomPreset source = new AtomPreset(new SerialClassId(892));
        final AtomPreset matrix = new AtomPreset(new SerialClassId(779));
        final AtomPreset set = new AtomPreset(new SerialClassId(892));
        set.setValue(new PropertyId(697), "MATRIX");

        // The first argument is passed as null; the presets alone drive the result.
        migration.checkProperty(null, source);
        migration.checkProperty(null, matrix);
        migration.checkProperty(null, set);

        // The class 892 preset with no value gets SOURCE and the class 779 preset gets MATRIX. The
        // class 892 preset that already holds MATRIX keeps it.
        assertEquals("SOURCE", source.getValue(new PropertyId(697)));
        assertEquals("MATRIX", matrix.getValue(new PropertyId(697)));
        assertEquals("MATRIX", set.getValue(new PropertyId(697)));
    }
}
