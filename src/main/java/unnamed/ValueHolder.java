package unnamed;

public interface ValueHolder {
    Object getValue();

    /** The parameter the holder holds: its value, read as a parameter. */
    default AbstractParameter3 getParameter() {
        return (AbstractParameter3) getValue();
    }

    boolean isSameAs(ValueHolder valueHolder);

    ClipInfo getClip();

    SelectionRef getDefault();

    ValueHolder forCursor(Cursor2 cursor2);

    void fireValueChanged(ValueHolder source, int index, int count);
}
