package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipSlotRef;
import unnamed.KeyHandle;
import unnamed.ParameterValue;
import unnamed.ScalarParameter;
import unnamed.Target;
import unnamed.ViewBase;

/**
 * A section of a ruler's layout (its leading or trailing part, or a section between): the share of
 * the ruler's length it takes, and whether it is active (shown as part of the ruler), which can be
 * bound.
 */
public class RulerSection extends Target {
    private float weight;
    private boolean active = true;
    private final List<ParameterValue> activeListeners = new ArrayList<>();

    private ViewBase view;
    private ClipSlotRef slotRef;
    private ScalarParameter playStart;

    public RulerSection() {
    }

    /** A section of the ruler made for the view and clip slot, showing the play start. */
    protected RulerSection(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        this.view = view;
        this.slotRef = slotRef;
        this.playStart = playStart;
    }

    public ViewBase getView() {
        return view;
    }

    public ClipSlotRef getClipSlotRef() {
        return slotRef;
    }

    public ScalarParameter getPlayStart() {
        return playStart;
    }

    public float getWeight() {
        return weight;
    }

    /** The share of the ruler's free length the section takes. */
    public void setWeight(final float weight) {
        this.weight = weight;
        invalidate();
    }

    public boolean isSectionActive() {
        return active;
    }

    public void setSectionActive(final boolean active) {
        if (this.active != active) {
            this.active = active;
            setVisible(active);
            for (final ParameterValue listener : new ArrayList<>(activeListeners)) {
                listener.eventOccurred(this);
            }
        }
    }

    /** Whether the section is active, as a value that can be bound. */
    public KeyHandle activeState() {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                activeListeners.add(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                activeListeners.remove(listener);
            }

            @Override
            public Object getValue() {
                return active;
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object value) {
                setSectionActive(Boolean.TRUE.equals(value));
            }
        };
    }
}
