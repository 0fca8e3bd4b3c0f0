package com.drarovan.nitro;

import java.util.List;

import unnamed.BooleanArraySetting;
import unnamed.ValueBase;
import unnamed.DebugAssert;

/**
 * A boolean array setting whose display falls back to a default name.
 */
public class ValueList extends ValueBase implements BooleanArraySetting {
    /**
     * Starts from empty flag and value arrays, so a new list has zero entries, not null ones.
     */
    public static ValueList create() {
        final ValueList vl = new ValueList();
        vl.initFlags();
        vl.finishInit();
        assert DebugAssert.check(StateValidator.isValid(vl.getState()));
        return vl;
    }

    protected ValueList() {
        super();
    }

    public String getDisplayName() {
        // A null or empty custom name both count as unset.
        if (customName == null || customName.isEmpty()) {
            return defaultName;
        }
        return customName;
    }

    public void setFlags(final List<Boolean> flags) {
        setFlags(toBooleanArray(flags));
    }

    public void setValues(final List<Boolean> values) {
        setValues(toBooleanArray(values));
    }

    private void initFlags() {
        setFlags(new boolean[0], new boolean[0]);
    }

    /**
     * A null element in the list throws on unboxing; an empty list gives an empty array.
     */
    private static boolean[] toBooleanArray(final List<Boolean> labels) {
        final boolean[] array = new boolean[labels.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = labels.get(i);
        }
        return array;
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
