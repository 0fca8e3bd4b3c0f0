package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A button that shows or picks a section of an editor: a plain button that runs its action, or a
 * toggle whose selected state flips when it is clicked. Its label, icon, style, tooltip and sizes
 * are set before it is shown; its selected and enabled states can be bound.
 */
public class SectionControl extends Target {
    /** The kind of a button that runs its action when clicked. */
    public static final int PLAIN = 0;
    /** The kind of a button whose selected state flips when clicked. */
    public static final int TOGGLE = 1;

    private final int kind;
    private String label;
    private String icon;
    private Object style;
    private boolean focusable = true;
    private Runnable action;
    private ParameterKey preferredWidth;
    private ParameterKey preferredHeight;
    private boolean selected;
    private final List<ParameterValue> selectedListeners = new ArrayList<>();

    public static CellBuilder builder() {
        return new CellBuilder();
    }

    /** A button of the given kind, laid out as the builder says. */
    public static SectionControl build(final CellBuilder builder, final int kind) {
        final SectionControl control = new SectionControl(kind);
        control.setAlignment(builder.getAlignment());
        control.setHorizontalAlignment(builder.getAlignX());
        return control;
    }

    public static SectionControl createToggle() {
        return new SectionControl(TOGGLE);
    }

    protected SectionControl(final int kind) {
        this.kind = kind;
    }

    public boolean isToggle() {
        return kind == TOGGLE;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
        changed("label");
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
        changed("icon");
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(final Object style) {
        this.style = style;
        changed("style");
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void setFocusable(final boolean focusable) {
        this.focusable = focusable;
    }

    public void setAction(final Runnable action) {
        this.action = action;
    }

    public ParameterKey getPreferredWidthKey() {
        return preferredWidth;
    }

    public void setPreferredWidth(final ParameterKey preferredWidth) {
        this.preferredWidth = preferredWidth;
        changed("preferredWidth");
    }

    public ParameterKey getPreferredHeightKey() {
        return preferredHeight;
    }

    public void setPreferredHeight(final ParameterKey preferredHeight) {
        this.preferredHeight = preferredHeight;
        changed("preferredHeight");
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            for (final ParameterValue listener : new ArrayList<>(selectedListeners)) {
                listener.eventOccurred(this);
            }
            invalidate();
        }
    }

    /** A click: a toggle flips its selected state; the action, if any, runs. */
    public void click() {
        if (!isEnabled()) {
            return;
        }
        if (isToggle()) {
            setSelected(!selected);
        }
        if (action != null) {
            action.run();
        }
    }

    /** The selected state as a value that can be bound. */
    public KeyHandle getSelected() {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                selectedListeners.add(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                selectedListeners.remove(listener);
            }

            @Override
            public Object getValue() {
                return selected;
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
                setSelected(Boolean.TRUE.equals(value));
            }
        };
    }

    /** The enabled state as a value that can be bound: its listener is the enabled property's target. */
    public KeyHandle getEnabled() {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                setEnabledTarget(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                setEnabledTarget(null);
            }

            @Override
            public Object getValue() {
                return isEnabled();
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
                setEnabled(Boolean.TRUE.equals(value));
            }
        };
    }
}
