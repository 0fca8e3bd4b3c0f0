/*
 * Checks that setting member 7598 of a TreeColumnModel through TreeColumnWidget's generic Res form
 * stores the given model as that column's target.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.ramona.core.Res;
import org.junit.jupiter.api.Test;

class TreeColumnWidgetTest {
    @Test
    void settingTheTargetThroughTheResFormSetsIt() {
        final TreeColumnModel column = new TreeColumnModel();
        final TreeColumnModel target = new TreeColumnModel();

        TreeColumnWidget.INSTANCE.setValue((Res)column, 7598, target);
        assertSame(target, column.getTarget());
    }
}
