/*
 * Lists the two playhead follow modes as named bindings, each with its own int value and key while
 * sharing one order, 1150, and one label key; getDefinition returns whatever binding setBinding
 * has stored.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;

/**
 * Values of the ramona NamedBinding interface, bound once to their ActionBinding through
 * setBinding.
 */
public enum PlayheadFollowMode implements com.drarovan.ramona.core.NamedBinding
{
    PAGE_SCROLL(0, "page_scroll"), CONTINUOUS_SCROLL(1, "continuous_scroll");

    private final int value;
    private final String key;

    private ActionBinding binding;

    PlayheadFollowMode(final int value, final String key)
    {
        assert key != null;
        assert !key.isEmpty();
        this.value = value;
        this.key = key;
    }

    @Override
    public int getLength()
    {
        return value;
    }

    @Override
    public String getName()
    {
        return key;
    }

    @Override
    public int getOrder()
    {
        return 1150;
    }

    @Override
    public String getLabel()
    {
        return "float_preferences.playhead_follow_mode";
    }

    @Override
    public ActionBinding getDefinition()
    {
        return binding;
    }

    public void setBinding(final ActionBinding binding)
    {
        assert binding != null;
        // Rejects a second assignment only when assertions are enabled. Until setBinding runs,
        // getDefinition returns null.
        assert this.binding == null;
        this.binding = binding;
    }
}
