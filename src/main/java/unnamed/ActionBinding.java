package unnamed;

/**
 * The binding through which a setting's chosen option is read and written. Callers ask for the
 * chosen value under several names; all are the same value.
 */
public interface ActionBinding {
    Object getValue();

    /**
     * How the chosen value is shown as text.
     */
    Formatter getFormatter();

    /**
     * The setting whose options the binding chooses among.
     */
    BaseSetting getSetting();

    default Object getEnumValue() {
        return getValue();
    }

    default Object getSelectedOption() {
        return getValue();
    }

    default Object getItem() {
        return getValue();
    }

    default Object getConstant() {
        return getValue();
    }

    default Object getTarget() {
        return getValue();
    }

    default Object getMode() {
        return getValue();
    }

    default Object getSelectedValue() {
        return getValue();
    }
}
