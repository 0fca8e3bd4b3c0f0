package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.Size;

import org.junit.jupiter.api.Test;

class ItemListWidgetTest {

    /** The widget made for one item; it asks for 10 x 4. */
    static final class Cell extends Target {
        final Object item;
        boolean disposed;

        Cell(final Object item) {
            this.item = item;
        }

        @Override
        protected Size getPreferredSize() {
            return new Size(10, 4);
        }

        @Override
        public void dispose() {
            disposed = true;
            super.dispose();
        }
    }

    @Test
    void followsItsSourceKeepingTheWidgetsOfTheItemsThatStay() {
        final ObservableArrayList source = new ObservableArrayList();
        source.add("a");
        source.add("b");
        final ItemListWidget list = ItemListWidget.create();
        list.setItemFactory(Cell::new);
        list.setSource(source);
        final Cell a = (Cell) list.getChildren().get(0);
        final Cell b = (Cell) list.getChildren().get(1);

        source.remove(0);
        source.add("c");

        assertEquals(2, list.getChildren().size());
        assertSame(b, list.getChildren().get(0));
        assertFalse(b.disposed);
        assertTrue(a.disposed);
        assertEquals("c", ((Cell) list.getChildren().get(1)).item);
    }

    @Test
    void laysItsWidgetsOutInRowsOfTheColumnCount() {
        final ObservableArrayList source = new ObservableArrayList();
        source.add("a");
        source.add("b");
        source.add("c");
        final ItemListWidget list = ItemListWidget.create();
        list.setItemFactory(Cell::new);
        list.setSource(source);
        list.setColumnCount(2);
        list.setSpacing(2);

        assertEquals(22, list.preferredSize().getWidth());
        assertEquals(10, list.preferredSize().getHeight());

        list.setBounds(0, 0, 22, 10);
        final Target second = list.getChildren().get(1);
        final Target third = list.getChildren().get(2);
        assertEquals(12, second.getX());
        assertEquals(0, second.getY());
        assertEquals(0, third.getX());
        assertEquals(6, third.getY());
    }
}
