package unnamed;

public interface ValueHolder {
    Object getValue();

    boolean isSameAs(ValueHolder valueHolder);

    ClipInfo getClip();

    SelectionRef getDefault();

    ValueHolder forCursor(Cursor2 cursor2);

    void fireValueChanged(ValueHolder source, int index, int count);
}
