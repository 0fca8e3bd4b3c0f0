package unnamed;

import java.util.function.Supplier;

/**
 * A name member as a value: it reads the name its owner holds and tells the owner when a change is
 * fired. A name belongs to no clip, has no default selection and is the same under every cursor.
 */
public final class NameValueHolder implements ValueHolder {
    private final Supplier<Object> name;
    private final Runnable changed;

    public NameValueHolder(final Supplier<Object> name, final Runnable changed) {
        this.name = name;
        this.changed = changed;
    }

    @Override
    public Object getValue() {
        return name.get();
    }

    @Override
    public boolean isSameAs(final ValueHolder other) {
        return other == this;
    }

    @Override
    public ClipInfo getClip() {
        return null;
    }

    @Override
    public SelectionRef getDefault() {
        return null;
    }

    @Override
    public ValueHolder forCursor(final Cursor2 cursor) {
        return this;
    }

    @Override
    public void fireValueChanged(final ValueHolder source, final int index, final int count) {
        changed.run();
    }
}
