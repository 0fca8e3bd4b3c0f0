/*
 * Keeps eleven observable properties of a parameter object and exposes them through the
 * DeviceParams getters and setters. Each public setter hands its argument to an apply or clamp
 * step. That step wraps the write in ReferenceChecker.trackObject/untrackObject, then calls an
 * update step. The update step marks the object dirty, skips unchanged values, records the change
 * against the descriptor's property, stores the field, runs an overridable on...Changed hook and
 * then notifies listeners. Listener lists live in static maps shared by all instances and keyed by
 * the parameter object; they are created lazily, pruned when empty and cleared on dispose. The
 * remaining accessors forward to the owner clip, descriptor, track or node that subclasses
 * provide.
 */
package unnamed;

import java.util.HashMap;

/**
 * Subclasses must implement getOwnerClip, getActiveRange, createView, changeCurves,
 * applyCurvesNoCurve and onNoteClipEvent, and must override getDescriptor. Every property write
 * and every get...Parameter call depends on getDescriptor, and most of the interface accessors at
 * the end rest on these members too.
 */
public abstract class AbstractParameter4 extends ChildTrackNode implements DeviceParams {

    /**
     * Starts false. Unlike the other ten properties, enabled has no listener map, no
     * ReferenceChecker bracketing and no public setter.
     */
    protected boolean enabled = false;
    /**
     * Static, so one map serves every instance: the key is the parameter object and the value is
     * its ListenerList. It stays null until the first addValueListener call on any instance; the
     * other nine listener maps follow the same pattern.
     */
    private static HashMap valueListeners;
    protected double value = 0.0;
    private static HashMap activeListeners;
    protected boolean active = true;
    private static HashMap scaleListeners;
    /**
     * Held within 0.0..1.0 when written through setScale, whose clamp runs before updateScale.
     */
    protected double scale = 1.0;
    private static HashMap visibleListeners;
    protected boolean visible = true;
    private static HashMap modeListeners;
    /**
     * Starts as ALWAYS; changes are detected with equals rather than identity.
     */
    protected UpdateMode mode = UpdateMode.ALWAYS;
    private static HashMap selectableListeners;
    protected boolean selectable = true;
    private static HashMap stepsListeners;
    /**
     * Starts at 8; writes pass through without any narrower range than int itself.
     */
    protected int steps = 8;
    private static HashMap lockedListeners;
    /**
     * Starts true, so a new object is locked until setLocked(false) is called.
     */
    protected boolean locked = true;
    private static HashMap offsetListeners;
    /**
     * getOffset widens this byte to double, and offset listeners receive the new value as an int
     * and the old value as a byte.
     */
    protected byte offset = 0;
    private static HashMap balanceListeners;
    /**
     * Held within -1.0..1.0 when written through setBalance, whose clamp runs before
     * updateBalance.
     */
    protected double balance = 0.0;

    protected AbstractParameter4() {
    }

    /**
     * Empty and final, so subclasses cannot add behaviour to this step.
     */
    protected final void initialize() {
    }

    @Override
    public void dispose() {
        // Requires that dispose has not already run. The check only fires when assertions are
        // enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        // Removes this object's entry from each of the ten static maps. Without this, the shared
        // maps would keep the disposed object and its listeners reachable, and later fires would
        // still find them.
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (scaleListeners != null) {
            scaleListeners.remove(this);
        }
        if (visibleListeners != null) {
            visibleListeners.remove(this);
        }
        if (modeListeners != null) {
            modeListeners.remove(this);
        }
        if (selectableListeners != null) {
            selectableListeners.remove(this);
        }
        if (stepsListeners != null) {
            stepsListeners.remove(this);
        }
        if (lockedListeners != null) {
            lockedListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        if (balanceListeners != null) {
            balanceListeners.remove(this);
        }

        // Runs only after every map entry for this object has been removed.
        super.dispose();
    }

    public abstract AbstractPlayableClip getOwnerClip();

    /**
     * The base version always throws. Every property write below calls getDescriptor(), so a concrete
     * subclass must override this before any setter or get...Parameter method is used.
     */
    public ParameterDescriptor getDescriptor() {
        throw new IllegalStateException();
    }

    public boolean isEnabled() {
        assert isAccessAllowed();
        return enabled;
    }

    /**
     * Protected, so only subclasses change enabled. The chain setEnabled, applyEnabled,
     * updateEnabled gives each level its own override point.
     */
    protected void setEnabled(boolean enabled) {
        assert isAccessAllowed();
        applyEnabled(enabled);
    }

    protected void applyEnabled(boolean enabled) {
        assert isAccessAllowed();
        updateEnabled(enabled);
    }

    protected void updateEnabled(boolean newEnabled) {
        assert isAccessAllowed();
        // Only a real change is recorded. There is no markDirty call and no listener notification
        // for this property, only the onEnabledChanged hook.
        if (newEnabled != this.enabled) {
            // recordChange is called while the field still holds the old value; the assignment
            // comes after it.
            recordChange(getDescriptor().enabledProperty(), this, newEnabled);
            boolean oldEnabled = this.enabled;
            this.enabled = newEnabled;

            onEnabledChanged(oldEnabled);
        }
    }

    protected void onEnabledChanged(boolean oldEnabled) {
        assert isAccessAllowed();

    }

    public ParentContainer getNode() {
        // Casts whatever the superclass reports as host view. If that object is not a
        // ParentContainer, this throws ClassCastException at run time.
        return (ParentContainer) super.getHostView();
    }

    /**
     * Builds a new wrapper on every call, pairing this object with the descriptor's value
     * property. It therefore fails until a subclass overrides getDescriptor.
     */
    public com.drarovan.ramona.core.DoubleValueParameter getValueParameter() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this,
                getDescriptor().valueProperty());
    }

    @Override
    public double getValue() {
        assert isAccessAllowed();
        return this.value;
    }

    @Override
    public final void setValue(double d) {
        assert isAccessAllowed();
        updateValue(d);
    }

    protected void updateValue(double d) {
        assert isAccessAllowed();
        assert isAccessAllowed();
        // Value has no clamp: any double, infinities included, is passed on unchanged.
        double dX = d;
        // The actual write happens between trackObject and untrackObject for this object, just
        // like the other bracketed properties.
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        applyValue(dX);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void applyValue(double d) {
        assert isAccessAllowed();
        // markDirty runs before the equality test, so writing the current value again still marks
        // the object dirty.
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // Exact comparison: writing 0.5 over 0.5 stops here. NaN never equals itself, so writing
        // NaN counts as a change every time.
        if (d != this.value) {
            recordChange(getDescriptor().valueProperty(), this, d);
            double old = this.value;
            this.value = d;
            // The subclass hook runs before listeners are notified, so listeners see whatever
            // state the hook leaves behind.
            this.onValueChanged(old);

            if (valueListeners != null) {
                ListenerList listeners = (ListenerList) valueListeners.get(this);
                if (listeners != null) {
                    // A fresh DoubleValueParameter is built for each event. Listeners get the new
                    // value first and the old value second.
                    listeners.fireValueChanged(getValueParameter(), d, old);
                }
            }
        }
    }

    protected void onValueChanged(double old) {
        assert isAccessAllowed();
    }

    /**
     * Creates the shared map on first use and this object's ListenerList on its first add. With
     * assertions on, null listeners and disposed objects are rejected.
     */
    public void addValueListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (valueListeners == null) {
            valueListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) valueListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            valueListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeValueListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        // Asserts that some instance has registered a value listener. With assertions off, a
        // missing map or list is ignored and the call does nothing.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(valueListeners != null);

        if (valueListeners != null) {
            ListenerList listeners = (ListenerList) valueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                // Dropping the emptied list stops the shared map from holding objects that no
                // longer have listeners. The next add builds a fresh list.
                if (listeners.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Like the other get...Parameter methods, this returns a new wrapper on every call, so results
     * should not be compared by identity.
     */
    public com.drarovan.ramona.core.BooleanValueParameter getActiveParameter() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this,
                getDescriptor().activeProperty());
    }

    @Override
    public boolean isActive() {
        assert isAccessAllowed();
        return this.active;
    }

    @Override
    public final void setActive(boolean active) {
        assert isAccessAllowed();
        // Active has no clamp, so the setter goes straight to the bracketed apply step.
        applyActive(active);
    }

    protected void applyActive(boolean active) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateActive(active);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateActive(boolean newActive) {
        assert isAccessAllowed();
        // Marks the object dirty even when newActive equals the stored flag.
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        if (newActive != this.active) {
            // Records the new flag before the field changes, then stores it, runs onActiveChanged
            // and notifies active listeners, in that order.
            recordChange(getDescriptor().activeProperty(), this, newActive);
            boolean oldValue = this.active;
            this.active = newActive;
            this.onActiveChanged(oldValue);

            if (activeListeners != null) {
                ListenerList listeners = (ListenerList) activeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getActiveParameter(), newActive, oldValue);
                }
            }
        }
    }

    protected void onActiveChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addActiveListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (activeListeners == null) {
            activeListeners = new HashMap();
        }

        // Looks up only this object's list; listeners added to other instances share the map but
        // not the list.
        ListenerList listeners = (ListenerList) activeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            activeListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeActiveListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(activeListeners != null);

        if (activeListeners != null) {
            ListenerList listeners = (ListenerList) activeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                // Once the last active listener is gone, this object's key leaves the shared map
                // entirely.
                if (listeners.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.DoubleValueParameter getScaleParameter() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this,
                getDescriptor().scaleProperty());
    }

    @Override
    public double getScale() {
        assert isAccessAllowed();
        return this.scale;
    }

    @Override
    public final void setScale(double d) {
        assert isAccessAllowed();
        // Goes through the clamping step, so out-of-range scales are accepted and corrected rather
        // than rejected.
        setScaleClamped(d);
    }

    protected void setScaleClamped(double d) {
        assert isAccessAllowed();
        assert isAccessAllowed();
        // Clamps to 0.0..1.0. For example, 1.7 becomes 1.0, -0.3 becomes 0.0 and 0.42 stays 0.42.
        double dMin = Math.min(Math.max(d, 0.0D), 1.0D);
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateScale(dMin);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateScale(double d) {
        // These asserts restate the range that setScaleClamped enforces. A subclass calling
        // updateScale directly must stay within it itself.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(d >= 0.0D);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(d <= 1.0D);
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // A clamped write equal to the current scale stops here. For example, setting 1.7 and then
        // 2.0 leaves the second call with no record and no events.
        if (d != this.scale) {
            recordChange(getDescriptor().scaleProperty(), this, d);
            double oldValue = this.scale;
            this.scale = d;
            this.onScaleChanged(oldValue);

            if (scaleListeners != null) {
                ListenerList listeners = (ListenerList) scaleListeners.get(this);
                if (listeners != null) {
                    // Listeners get the clamped value, not the caller's original argument.
                    listeners.fireValueChanged(getScaleParameter(), d, oldValue);
                }
            }
        }
    }

    protected void onScaleChanged(double oldValue) {
        assert isAccessAllowed();
    }

    public void addScaleListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        // The map is created on demand and is never set back to null, even after its last entry is
        // removed.
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) scaleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            scaleListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeScaleListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(scaleListeners != null);

        if (scaleListeners != null) {
            ListenerList listeners = (ListenerList) scaleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                if (listeners.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.BooleanValueParameter getVisibleParameter() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this,
                getDescriptor().visibleProperty());
    }

    @Override
    public boolean isVisible() {
        assert isAccessAllowed();
        return this.visible;
    }

    @Override
    public final void setVisible(boolean visible) {
        assert isAccessAllowed();
        // Visible has no range, so the apply step only adds the ReferenceChecker bracketing around
        // updateVisible.
        applyVisible(visible);
    }

    protected void applyVisible(boolean visible) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateVisible(visible);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateVisible(boolean newVisible) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // Flipping visible from true to false records the change, stores false, runs
        // onVisibleChanged(true) and then fires listeners with (false, true).
        if (newVisible != this.visible) {
            recordChange(getDescriptor().visibleProperty(), this, newVisible);
            boolean old = this.visible;
            this.visible = newVisible;
            this.onVisibleChanged(old);

            if (visibleListeners != null) {
                ListenerList listeners = (ListenerList) visibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getVisibleParameter(), newVisible, old);
                }
            }
        }
    }

    protected void onVisibleChanged(boolean old) {
        assert isAccessAllowed();
    }

    public void addVisibleListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) visibleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            visibleListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeVisibleListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(visibleListeners != null);

        if (visibleListeners != null) {
            ListenerList listeners = (ListenerList) visibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                if (listeners.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.EnumValueParameter getModeParameter() {
        assert isAccessAllowed();
        // Wraps the descriptor's mode property in an EnumValueParameter.
        return new com.drarovan.ramona.core.EnumValueParameter(this, getDescriptor().modeProperty());
    }

    @Override
    public UpdateMode getMode() {
        assert isAccessAllowed();
        return this.mode;
    }

    @Override
    public final void setMode(UpdateMode updateMode) {
        assert isAccessAllowed();
        applyMode(updateMode);
    }

    protected void applyMode(UpdateMode updateMode) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateMode(updateMode);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateMode(UpdateMode updateMode) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // With assertions off, a null mode reaches equals below and throws NullPointerException
        // before anything is recorded or marked.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(updateMode != null);
        // equals decides whether the mode changed, so an equal value that is not the same constant
        // is still treated as no change.
        if (!updateMode.equals(this.mode)) {
            recordChange(getDescriptor().modeProperty(), this, updateMode);
            UpdateMode oldMode = this.mode;
            this.mode = updateMode;
            this.onModeChanged(oldMode);

            if (modeListeners != null) {
                ListenerList listeners = (ListenerList) modeListeners.get(this);
                if (listeners != null) {
                    // Listeners get the UpdateMode values themselves as the new and old arguments.
                    listeners.fireValueChanged(getModeParameter(), updateMode, oldMode);
                }
            }
        }
    }

    protected void onModeChanged(UpdateMode oldMode) {
        assert isAccessAllowed();
    }

    public void addModeListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (modeListeners == null) {
            modeListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) modeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            modeListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeModeListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modeListeners != null);

        if (modeListeners != null) {
            ListenerList listeners = (ListenerList) modeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                if (listeners.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.BooleanValueParameter getSelectableParameter() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this,
                getDescriptor().selectableProperty());
    }

    @Override
    public boolean isSelectable() {
        assert isAccessAllowed();
        return this.selectable;
    }

    @Override
    public final void setSelectable(boolean selectable) {
        assert isAccessAllowed();
        // Selectable has no range, so the setter only adds ReferenceChecker bracketing on its way
        // to the update.
        applySelectable(selectable);
    }

    protected void applySelectable(boolean selectable) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateSelectable(selectable);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateSelectable(boolean newSelectable) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        if (newSelectable != this.selectable) {
            // Records before storing, so the change recorder is called while selectable still
            // holds the old value.
            recordChange(getDescriptor().selectableProperty(), this, newSelectable);
            boolean oldValue = this.selectable;
            this.selectable = newSelectable;
            this.onSelectableChanged(oldValue);

            if (selectableListeners != null) {
                ListenerList listeners = (ListenerList) selectableListeners.get(this);
                if (listeners != null) {
                    // Selectable listeners are notified only when the flag actually flips.
                    listeners.fireValueChanged(getSelectableParameter(), newSelectable, oldValue);
                }
            }
        }
    }

    protected void onSelectableChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addSelectableListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (selectableListeners == null) {
            selectableListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) selectableListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            selectableListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeSelectableListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(selectableListeners != null);

        if (selectableListeners != null) {
            ListenerList listeners = (ListenerList) selectableListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                if (listeners.getListenerCount() == 0) {
                    selectableListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.IntegerProperty getStepsParameter() {
        assert isAccessAllowed();
        // Steps, like offset, is exposed to listeners as an IntegerProperty wrapper.
        return new com.drarovan.ramona.core.IntegerProperty(this, getDescriptor().stepsProperty());
    }

    @Override
    public int getSteps() {
        assert isAccessAllowed();
        return this.steps;
    }

    @Override
    public final void setSteps(int n) {
        assert isAccessAllowed();
        applySteps(n);
    }

    protected void applySteps(int n) {
        assert isAccessAllowed();
        assert isAccessAllowed();
        int nClamp = Math.min(Math.max(n, Integer.MIN_VALUE), Integer.MAX_VALUE);
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateSteps(nClamp);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateSteps(int n) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n >= Integer.MIN_VALUE);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n <= Integer.MAX_VALUE);
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // No range check beyond int: zero or negative step counts are stored as given.
        if (n != this.steps) {
            recordChange(getDescriptor().stepsProperty(), this, n);
            int oldSteps = this.steps;
            this.steps = n;
            this.onStepsChanged(oldSteps);

            if (stepsListeners != null) {
                ListenerList listeners = (ListenerList) stepsListeners.get(this);
                if (listeners != null) {
                    // Both the new and the old step count are passed to listeners as ints.
                    listeners.fireValueChanged(getStepsParameter(), n, oldSteps);
                }
            }
        }
    }

    protected void onStepsChanged(int oldSteps) {
        assert isAccessAllowed();
    }

    public void addStepsListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (stepsListeners == null) {
            stepsListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) stepsListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            stepsListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeStepsListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(stepsListeners != null);

        if (stepsListeners != null) {
            ListenerList listeners = (ListenerList) stepsListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                if (listeners.getListenerCount() == 0) {
                    stepsListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.BooleanValueParameter getLockedParameter() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BooleanValueParameter(this,
                getDescriptor().lockedProperty());
    }

    @Override
    public boolean isLocked() {
        assert isAccessAllowed();
        return this.locked;
    }

    @Override
    public final void setLocked(boolean locked) {
        assert isAccessAllowed();
        // Locked has no range, so the setter only adds ReferenceChecker bracketing on its way to
        // the update.
        applyLocked(locked);
    }

    protected void applyLocked(boolean locked) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateLocked(locked);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateLocked(boolean newLocked) {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // Locking an already locked object marks it dirty but records nothing and notifies nobody.
        if (newLocked != this.locked) {
            recordChange(getDescriptor().lockedProperty(), this, newLocked);
            boolean oldValue = this.locked;
            this.locked = newLocked;
            this.onLockedChanged(oldValue);

            if (lockedListeners != null) {
                ListenerList listeners = (ListenerList) lockedListeners.get(this);
                if (listeners != null) {
                    // Lock listeners receive the new flag first, then the previous one.
                    listeners.fireValueChanged(getLockedParameter(), newLocked, oldValue);
                }
            }
        }
    }

    protected void onLockedChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addLockedListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (lockedListeners == null) {
            lockedListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) lockedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            lockedListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeLockedListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(lockedListeners != null);

        if (lockedListeners != null) {
            ListenerList listeners = (ListenerList) lockedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                if (listeners.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.IntegerProperty getOffsetParameter() {
        assert isAccessAllowed();
        // Offset is typed double in the getter and setter but wrapped as an IntegerProperty here.
        return new com.drarovan.ramona.core.IntegerProperty(this, getDescriptor().offsetProperty());
    }

    @Override
    public double getOffset() {
        assert isAccessAllowed();
        // The byte field widens to double, so a stored -5 comes back as -5.0.
        return this.offset;
    }

    @Override
    public final void setOffset(double n) {
        assert isAccessAllowed();
        // The cast truncates toward zero before clamping. For example, 3.9 becomes 3, -2.7 becomes
        // -2, and 300.0 becomes 300 and then 127. A huge double saturates at Integer.MAX_VALUE,
        // and NaN becomes 0.
        applyOffset((int) n);
    }

    protected void applyOffset(int n) {
        assert isAccessAllowed();
        assert isAccessAllowed();
        // stored as a byte, so kept within -127..127
        int nClamp = Math.min(Math.max(n, -127), 127);
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateOffset(nClamp);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateOffset(int n) {
        // With assertions on, a direct call outside -127..127 fails here. Through setOffset the
        // clamp makes that impossible.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n >= -127);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(n <= 127);
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // The byte field widens to int for this test. So setting 3.2 when 3 is stored counts as no
        // change, because the truncated value is equal.
        if (n != this.offset) {
            recordChange(getDescriptor().offsetProperty(), this, n);
            byte oldValue = this.offset;
            // The narrowing cast cannot wrap, because n has already been held to -127..127.
            this.offset = (byte) n;
            // onOffsetChanged takes an int, so the old byte widens to it.
            this.onOffsetChanged(oldValue);

            if (offsetListeners != null) {
                ListenerList listeners = (ListenerList) offsetListeners.get(this);
                if (listeners != null) {
                    // Listeners get the new offset as an int and the old one as the stored byte.
                    listeners.fireValueChanged(getOffsetParameter(), n, oldValue);
                }
            }
        }
    }

    protected void onOffsetChanged(int oldValue) {
        assert isAccessAllowed();
    }

    public void addOffsetListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) offsetListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            offsetListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeOffsetListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(offsetListeners != null);

        if (offsetListeners != null) {
            ListenerList listeners = (ListenerList) offsetListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                if (listeners.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.DoubleValueParameter getBalanceParameter() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this,
                getDescriptor().balanceProperty());
    }

    @Override
    public double getBalance() {
        assert isAccessAllowed();
        return this.balance;
    }

    @Override
    public final void setBalance(double d) {
        assert isAccessAllowed();
        // Goes through the clamping step, so out-of-range balances are corrected rather than
        // rejected.
        setBalanceClamped(d);
    }

    protected void setBalanceClamped(double d) {
        assert isAccessAllowed();
        assert isAccessAllowed();
        // Clamps to -1.0..1.0. For example, 1.5 becomes 1.0, -2.0 becomes -1.0 and -0.25 stays
        // -0.25.
        double dMin = Math.min(Math.max(d, -1.0), 1.0);
        com.drarovan.ramona.core.ReferenceChecker.trackObject(this);
        updateBalance(dMin);
        com.drarovan.ramona.core.ReferenceChecker.untrackObject(this);
    }

    protected void updateBalance(double d) {
        // These asserts restate the clamp from setBalanceClamped. A direct caller of updateBalance
        // must keep to -1.0..1.0 itself.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(d >= -1.0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(d <= 1.0);
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);
        // A balance clamped to the value already stored triggers no record, no hook and no events.
        if (d != this.balance) {
            recordChange(getDescriptor().balanceProperty(), this, d);
            double old = this.balance;
            this.balance = d;
            this.onBalanceChanged(old);

            if (balanceListeners != null) {
                ListenerList listeners = (ListenerList) balanceListeners.get(this);
                if (listeners != null) {
                    // Listeners get the clamped balance, not the raw argument given to setBalance.
                    listeners.fireValueChanged(getBalanceParameter(), d, old);
                }
            }
        }
    }

    protected void onBalanceChanged(double old) {
        assert isAccessAllowed();
    }

    public void addBalanceListener(ParameterValue parameterListener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterListener != null);
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());

        if (balanceListeners == null) {
            balanceListeners = new HashMap();
        }

        ListenerList listeners = (ListenerList) balanceListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            balanceListeners.put(this, listeners);
        }

        listeners.addListener(parameterListener);
    }

    public void removeBalanceListener(ParameterValue parameterListener) {
        assert isAccessAllowed();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(balanceListeners != null);

        if (balanceListeners != null) {
            ListenerList listeners = (ListenerList) balanceListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(parameterListener);

                if (listeners.getListenerCount() == 0) {
                    balanceListeners.remove(this);
                }
            }
        }
    }

    @Override
    public abstract int getActiveRange();

    /**
     * getClip returns the view built here, cast to ClipRef.
     */
    public abstract PointBuffer createView(int index, boolean flag);

    @Override
    public void setData(String key, double[] xs, double[] ys, double[] nullableTensions, boolean monotone, double noCurveThreshold, ValueFormatter formatter) {
        // The formatter is cast to CurveShape. Any other ValueFormatter throws ClassCastException
        // here, before the access assertion in applyCurves runs.
        applyCurves(key, xs, ys, nullableTensions, monotone, noCurveThreshold, (CurveShape) formatter);
    }

    public final void applyCurves(String key, double[] xs, double[] ys,
                                  double[] nullableTensions, boolean monotone,
                                  double noCurveThreshold, CurveShape shape) {
        assert isAccessAllowed();
        // All curve arguments are handed to the subclass as received; this class neither copies
        // nor validates the arrays.
        changeCurves(key, xs, ys, nullableTensions, monotone, noCurveThreshold, shape);
    }

    /**
     * The subclass performs the actual curve update. nullableTensions may be null, judging by how
     * every caller here passes it along unchanged.
     */
    protected abstract void changeCurves(String key, double[] xs, double[] ys,
                                         double[] nullableTensions, boolean monotone,
                                         double noCurveThreshold,
                                         CurveShape shape);

    @Override
    public final void setData(String key, double[] xs, double[] ys,
                                       double[] nullableTensions, boolean monotone,
                                       double someAmount) {
        assert isAccessAllowed();
        // The shorter overload skips changeCurves and takes the separate subclass path, with no
        // CurveShape or threshold.
        applyCurvesNoCurve(key, xs, ys, nullableTensions, monotone, someAmount);
    }

    protected abstract void applyCurvesNoCurve(String key, double[] xs, double[] ys,
                                               double[] nullableTensions, boolean monotone,
                                               double someAmount);

    @Override
    public boolean connect(int channel, PathConnector event) {
        // The event is cast to NoteClip2 before dispatch, and the subclass's boolean result is
        // returned unchanged.
        return onNoteClipEvent(channel, (NoteClip2) event);
    }

    protected abstract boolean onNoteClipEvent(int channel, NoteClip2 event);

    public AbstractNoteHolder getTrack() {
        // Calls super.getLane, not the getLane override below. That override calls back into
        // getTrack, so calling it here would recurse without end.
        return (AbstractNoteHolder) super.getLane();
    }

    @Override
    public AbstractNoteContainer getLane() {
        // This override and the other track-based accessors further down all resolve to the
        // superclass lane via getTrack.
        return getTrack();
    }

    @Override
    public Clippable getTimeView() {
        // Returns the same track object that getLane, getParamView, getCurveView and getTrackNode
        // return.
        return getTrack();
    }

    @Override
    public AbstractDescriptor getDeviceOwner() {
        // Several accessors below expose the descriptor under different interface types, so all of
        // them throw until getDescriptor is overridden.
        return getDescriptor();
    }

    @Override
    public ParamView getParamView() {
        return getTrack();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        // The owner clip fills several interface roles here and in the accessors below, always as
        // the same object.
        return getOwnerClip();
    }

    @Override
    public TimedContainer getHostView() {
        // Forwards to getNode, which reads super.getHostView. That super call keeps this override
        // from calling itself.
        return getNode();
    }

    @Override
    public ModulationSource getParamOwner() {
        // Cast at run time; it throws ClassCastException if the descriptor is not a
        // ModulationSource.
        return (ModulationSource) getDescriptor();
    }

    @Override
    public ChildTrackNode getNoteView() {
        // The detour through Object lets the cast compile regardless of how the static types
        // relate. The check happens only at run time.
        return (ChildTrackNode) (Object) getOwnerClip();
    }

    @Override
    public ParameterHost2 getParameterHost() {
        // Same double cast as getNoteView, applied to the descriptor instead of the owner clip.
        return (ParameterHost2) (Object) getDescriptor();
    }

    @Override
    public LengthedClip getValueSlot() {
        return getOwnerClip();
    }

    @Override
    public AbstractEventLane getCurveView() {
        return getTrack();
    }

    @Override
    public Owner getOwnerView() {
        return getDescriptor();
    }

    @Override
    public Breakpoint3 getClipContext() {
        return getOwnerClip();
    }

    @Override
    public EngineObjectDescriptor getSourceHost() {
        return getDescriptor();
    }

    @Override
    public AbstractBase getSignal() {
        // Casts the owner clip through Object to AbstractBase, so a mismatch only shows up as a
        // ClassCastException when called.
        return (AbstractBase) (Object) getOwnerClip();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getOwnedResource() {
        return getOwnerClip();
    }

    @Override
    public ItemFactory getOwned() {
        return getDescriptor();
    }

    /**
     * This returns getOwnerClip() instead of a copy, so it never creates a new instance.
     */
    @Override
    public Object clone() {
        return getOwnerClip();
    }

    @Override
    public TrackNode getTrackNode() {
        // The track is cast through Object to TrackNode and checked only at run time.
        return (TrackNode) (Object) getTrack();
    }

    @Override
    public ClipRef getClip(int index, boolean flag) {
        // Passes index and flag straight to createView.
        return (ClipRef) createView(index, flag);
    }

    @Override
    public ExpressionBank getExpressionBank() {
        // Returns the same node as getHostView, typed as an ExpressionBank.
        return getNode();
    }
}
