/*
 * Lists the package sort modes, each with an integer and a name; every mode returns the same order
 * value and the same label key. The binding definition stays null until setDefinition is called,
 * and it may be set only once with a non-null value, as the asserts require.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;

public enum PackageSortMode2 implements NamedBinding {

    NAME(0, "name"),
    DATE(1, "date");

    /**
     * These values come from the constructor arguments: NAME uses 0 and DATE uses 1.
     */
    private final int length;

    private final String name;

    private ActionBinding definition;

    PackageSortMode2(final int length, final String name) {
        assert name != null;
        assert !name.isEmpty();

        this.length = length;
        this.name = name;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getOrder() {
        return 0x138a;
    }

    @Override
    public String getLabel() {
        return "float_preferences.package_sort_mode";
    }

    @Override
    public ActionBinding getDefinition() {
        return definition;
    }

    public void setDefinition(final ActionBinding definition) {
        assert definition != null;
        assert this.definition == null;

        this.definition = definition;
    }
}
