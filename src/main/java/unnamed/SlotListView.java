package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row or column of slot widgets, one for each item it is given, each made by its item factory.
 */
public class SlotListView extends LinearLayout {
    private WidgetFactory6 itemFactory;
    private final Map<Object, Target> targets = new LinkedHashMap<>();

    public static SlotListView create(final Orientation orientation) {
        final SlotListView instance = new SlotListView();
        instance.initOrientation(orientation);
        instance.initialize();
        return instance;
    }

    protected SlotListView() {
    }

    public void setItemFactory(final WidgetFactory6 widgetFactory6) {
        this.itemFactory = widgetFactory6;
    }

    /**
     * Replaces the slot widgets with one for each item of the given list (or array); null leaves
     * the view empty.
     */
    public void setItems(final Object value) {
        clearChildWidgets();
        targets.clear();
        if (value == null) {
            return;
        }
        final Iterable<?> items = value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Iterable<?>) value;
        for (final Object item : items) {
            final Target target = itemFactory.createWidget(item);
            targets.put(item, target);
            addChild(target);
        }
    }

    /** The widget made for the item, or null when the view does not show it. */
    public Target getTargetFor(final SlotItem slotItem) {
        return targets.get(slotItem);
    }
}
