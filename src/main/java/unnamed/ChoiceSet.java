package unnamed;

import java.util.List;

/**
 * Options to choose among, in order, with the position of the default one (ChoiceList holds them).
 */
public interface ChoiceSet {
    /** The values as options, in their order, with the one at the position as the default. */
    static ChoiceSet of(final Object[] values, final int defaultIndex) {
        return ChoiceList.of(values, defaultIndex);
    }

    List<Object> getItems();

    int getDefaultIndex();
}
