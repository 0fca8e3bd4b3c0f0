/*
 * Holds a port parameter's eleven settings as model state, each reached by the same chain. A
 * public setter checks editability and passes to a protected apply method. The apply method stores
 * the value and, only when it differs from the current one, calls an on…Changed hook with the
 * previous value. The hooks are empty here so that subclasses can react to edits. Every form of
 * copying goes through copy(), and descriptor and factory lookups both answer with one shared
 * PortInfoType instance.
 */
package com.drarovan.nitro;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.PortParameter;
import unnamed.PortKind;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

/**
 * Serializable, with a protected no-argument constructor, so only subclasses create instances;
 * they then set them up through initialize.
 */
public abstract class AbstractParameter extends ModelObject implements PortParameter, java.io.Serializable {
    protected AbstractParameter() {
    }

    /**
     * Whether the parameter may be read and changed: it has not been taken out of the model.
     */
    protected boolean isEditable() {
        // Delegates to ModelObject's isAccessAllowed. Every getter, setter, apply method and hook
        // asserts it, so with assertions enabled any use of a parameter taken out of the model
        // fails at once.
        return isAccessAllowed();
    }

    /**
     * Strings start empty rather than null, so getters return a non-null value before any setter
     * runs.
     */
    protected String name = "";

    protected String label = "";

    protected int order = 0;

    protected int width = 0;

    protected PortKind kind = PortKind.AUDIO;

    protected boolean enabled = false;

    protected boolean hidden = false;

    protected int priority = 0;

    protected boolean muted = false;

    protected int depth = 0;

    protected String tooltip = "";


    /**
     * Writes seven fields directly, bypassing the apply methods, so no change hook fires and no
     * editability or null assertion is checked. Label, muted, depth and tooltip keep their
     * defaults. Being final, subclasses can call it but not override it.
     */
    protected final void initialize(final String name, final int order, final int width, final PortKind kind,
                                    final boolean enabled,
                                    final boolean hidden, final int priority) {
        this.name = name;
        this.order = order;
        this.width = width;
        this.kind = kind;
        this.enabled = enabled;
        this.hidden = hidden;
        this.priority = priority;
    }

    /**
     * Duplicates this object through a fresh DuplicationSession and casts both the argument and
     * the result to ProgramCompanion. copyModel, copyResource and clone all return this result.
     */
    public ProgramCompanion copy() {
        return (ProgramCompanion) new DuplicationSession().duplicate((ProgramCompanion) this);
    }

    /**
     * Both getItemDescriptor and getItemFactory return this single shared instance.
     */
    public PortInfoType defaultMode() {
        return PortInfoType.INSTANCE;
    }

    public String getName() {
        assert isEditable();
        return name;
    }

    public void setName(final String value) {
        assert isEditable();
        applyName(value);
    }

    /**
     * The hook runs only when the value differs by equals, so setting "x" twice fires
     * onNameChanged once. With assertions disabled nothing screens out null, and value.equals then
     * throws NullPointerException.
     */
    protected void applyName(final String value) {
        assert isEditable();
        assert NitroCache.isCodeGenUpToDate(value != null);
        if (!value.equals(name)) {
            final String oldValue = name;
            name = value;
            onNameChanged(oldValue);
        }
    }

    /**
     * Runs after the field already holds the new value, so an override reads the new value from
     * the field and the previous one from oldValue.
     */
    protected void onNameChanged(final String oldValue) {
        assert isEditable();
    }

    public String getLabel() {
        assert isEditable();
        return label;
    }

    public void setLabel(final String value) {
        assert isEditable();
        applyLabel(value);
    }

    /**
     * Same change-only rule as applyName; onLabelChanged receives the label being replaced.
     */
    protected void applyLabel(final String value) {
        assert isEditable();
        assert NitroCache.isCodeGenUpToDate(value != null);
        if (!value.equals(label)) {
            final String oldValue = label;
            label = value;
            onLabelChanged(oldValue);
        }
    }

    protected void onLabelChanged(final String oldValue) {
        assert isEditable();
    }

    public int getOrder() {
        assert isEditable();
        return order;
    }

    public void setOrder(final int value) {
        assert isEditable();
        assert isEditable();
        applyOrder(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Primitive settings compare with !=. Setting 3 over 3 does nothing, while setting 4 over 3
     * stores 4 and calls onOrderChanged(3).
     */
    protected void applyOrder(final int value) {
        assert NitroCache.isCodeGenUpToDate(value >= Integer.MIN_VALUE);
        assert NitroCache.isCodeGenUpToDate(value <= Integer.MAX_VALUE);
        assert isEditable();
        if (value != order) {
            final int oldValue = order;
            order = value;
            onOrderChanged(oldValue);
        }
    }

    protected void onOrderChanged(final int oldValue) {
        assert isEditable();
    }

    public int getWidth() {
        assert isEditable();
        return width;
    }

    public void setWidth(final int value) {
        assert isEditable();
        assert isEditable();
        applyWidth(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Follows applyOrder's rule: onWidthChanged fires only on a real change and receives the
     * former width.
     */
    protected void applyWidth(final int value) {
        assert NitroCache.isCodeGenUpToDate(value >= Integer.MIN_VALUE);
        assert NitroCache.isCodeGenUpToDate(value <= Integer.MAX_VALUE);
        assert isEditable();
        if (value != width) {
            final int oldValue = width;
            width = value;
            onWidthChanged(oldValue);
        }
    }

    protected void onWidthChanged(final int oldValue) {
        assert isEditable();
    }

    public PortKind getKind() {
        assert isEditable();
        return kind;
    }

    public void setKind(final PortKind value) {
        assert isEditable();
        applyKind(value);
    }

    /**
     * Compares the new kind with equals against the current one, which defaults to AUDIO. Null
     * behaves as in applyName.
     */
    protected void applyKind(final PortKind value) {
        assert isEditable();
        assert NitroCache.isCodeGenUpToDate(value != null);
        if (!value.equals(kind)) {
            final PortKind oldValue = kind;
            kind = value;
            onKindChanged(oldValue);
        }
    }

    protected void onKindChanged(final PortKind oldValue) {
        assert isEditable();
    }

    public boolean isEnabled() {
        assert isEditable();
        return enabled;
    }

    public void setEnabled(final boolean value) {
        assert isEditable();
        applyEnabled(value);
    }

    /**
     * Booleans need no null check. Switching false to true stores true and calls
     * onEnabledChanged(false); repeating the same value fires nothing.
     */
    protected void applyEnabled(final boolean value) {
        assert isEditable();
        if (value != enabled) {
            final boolean oldValue = enabled;
            enabled = value;
            onEnabledChanged(oldValue);
        }
    }

    protected void onEnabledChanged(final boolean oldValue) {
        assert isEditable();
    }

    public boolean isHidden() {
        assert isEditable();
        return hidden;
    }

    public void setHidden(final boolean value) {
        assert isEditable();
        applyHidden(value);
    }

    /**
     * Same rule as applyEnabled, with onHiddenChanged receiving the former flag.
     */
    protected void applyHidden(final boolean value) {
        assert isEditable();
        if (value != hidden) {
            final boolean oldValue = hidden;
            hidden = value;
            onHiddenChanged(oldValue);
        }
    }

    protected void onHiddenChanged(final boolean oldValue) {
        assert isEditable();
    }

    public int getPriority() {
        assert isEditable();
        return priority;
    }

    public void setPriority(final int value) {
        assert isEditable();
        assert isEditable();
        applyPriority(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Same rule as applyOrder; onPriorityChanged gets the replaced priority.
     */
    protected void applyPriority(final int value) {
        assert NitroCache.isCodeGenUpToDate(value >= Integer.MIN_VALUE);
        assert NitroCache.isCodeGenUpToDate(value <= Integer.MAX_VALUE);
        assert isEditable();
        if (value != priority) {
            final int oldValue = priority;
            priority = value;
            onPriorityChanged(oldValue);
        }
    }

    protected void onPriorityChanged(final int oldValue) {
        assert isEditable();
    }

    public boolean isMuted() {
        assert isEditable();
        return muted;
    }

    public void setMuted(final boolean value) {
        assert isEditable();
        applyMuted(value);
    }

    /**
     * Same rule as applyEnabled; onMutedChanged gets the former flag.
     */
    protected void applyMuted(final boolean value) {
        assert isEditable();
        if (value != muted) {
            final boolean oldValue = muted;
            muted = value;
            onMutedChanged(oldValue);
        }
    }

    protected void onMutedChanged(final boolean oldValue) {
        assert isEditable();
    }

    public int getDepth() {
        assert isEditable();
        return depth;
    }

    public void setDepth(final int value) {
        assert isEditable();
        assert isEditable();
        applyDepth(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Same rule as applyOrder; onDepthChanged gets the replaced depth.
     */
    protected void applyDepth(final int value) {
        assert NitroCache.isCodeGenUpToDate(value >= Integer.MIN_VALUE);
        assert NitroCache.isCodeGenUpToDate(value <= Integer.MAX_VALUE);
        assert isEditable();
        if (value != depth) {
            final int oldValue = depth;
            depth = value;
            onDepthChanged(oldValue);
        }
    }

    protected void onDepthChanged(final int oldValue) {
        assert isEditable();
    }

    public String getTooltip() {
        assert isEditable();
        return tooltip;
    }

    public void setTooltip(final String value) {
        assert isEditable();
        applyTooltip(value);
    }

    /**
     * Same change-only and null rules as applyName, ending in onTooltipChanged.
     */
    protected void applyTooltip(final String value) {
        assert isEditable();
        assert NitroCache.isCodeGenUpToDate(value != null);
        if (!value.equals(tooltip)) {
            final String oldValue = tooltip;
            tooltip = value;
            onTooltipChanged(oldValue);
        }
    }

    protected void onTooltipChanged(final String oldValue) {
        assert isEditable();
    }

    /**
     * The ModelObject, Res and clone copy entry points all return copy()'s duplicate.
     */
    @Override
    public ModelObject copyModel() {
        return copy();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return defaultMode();
    }

    @Override
    public Res copyResource() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return defaultMode();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
