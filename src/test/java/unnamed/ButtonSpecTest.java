package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ButtonSpecTest {

    @Test
    void showsOneWidgetPerItemMadeByItsFactory() {
        final ButtonSpec spec = ButtonSpec.create();
        final ValueList items = new ValueList();
        items.add("a");
        items.add("b");
        spec.setWidgetFactory(item -> StackPanel.create());
        spec.setCollection(items);
        assertEquals(2, spec.getChildren().size());

        // A new collection replaces the item widgets instead of adding to them.
        final ValueList one = new ValueList();
        one.add("c");
        spec.setCollection(one);
        assertEquals(1, spec.getChildren().size());
    }
}
