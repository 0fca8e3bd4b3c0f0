package unnamed;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class FloatShortcutWidgetTest {
    @Test
    void sharedTypeAnswersWithOneItemAndBuildsFreshOnes() {
        final FloatShortcutWidget type = FloatShortcutWidget.INSTANCE;
        final ShortcutItem root = type.getShortcutRoot();
        assertSame(root, type.getEngine());
        assertSame(root, type.getItem());
        assertNotSame(root, type.newRoot());
        assertSame(type, root.getDescriptor());
        assertSame(type, root.getShortcutInfo());
    }
}
