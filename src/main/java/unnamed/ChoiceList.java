package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The options a choice offers, in order, and the position of the one chosen by default (the first
 * unless made otherwise).
 */
public class ChoiceList implements ChoiceSet, ChoiceSource {
    private final List<Object> items = new ArrayList<>();
    private int defaultIndex;

    public ChoiceList() {
    }

    /** The values as options, in their order, with the one at the position as the default. */
    public static ChoiceList of(final Object[] values, final int defaultIndex) {
        final ChoiceList list = new ChoiceList();
        for (final Object value : values) {
            list.add(value);
        }
        list.defaultIndex = defaultIndex;
        return list;
    }

    /** Adds the option after the ones already offered. */
    public void add(final Object item) {
        items.add(item);
    }

    @Override
    public List<Object> getItems() {
        return Collections.unmodifiableList(items);
    }

    public int size() {
        return items.size();
    }

    @Override
    public int getDefaultIndex() {
        return defaultIndex;
    }

    /** The option at the default position, or null while the list holds no option there. */
    public Object getDefault() {
        return defaultIndex >= 0 && defaultIndex < items.size() ? items.get(defaultIndex) : null;
    }
}
