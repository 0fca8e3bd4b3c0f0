package unnamed;

public class WrapperDefaults extends ItemDescriptor implements DescriptorType, ValueHolder {
    public static final WrapperDefaults INSTANCE = new WrapperDefaults("wrapper_defaults", 0);

    private WrapperDefaults(final String name, final int id) {
        super(name, id);
    }

    /** The shared defaults are the value a wrapper's holder holds. */
    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public boolean isSameAs(final ValueHolder valueHolder) {
        return valueHolder == this;
    }

    /** The shared defaults belong to no clip. */
    @Override
    public ClipInfo getClip() {
        return null;
    }

    /** The shared defaults pick no entry of a clip. */
    @Override
    public SelectionRef getDefault() {
        return null;
    }

    /** The defaults are the same under every cursor. */
    @Override
    public ValueHolder forCursor(final Cursor2 cursor2) {
        return this;
    }

    /** The defaults hold no listeners: a change is passed on to the holder it came from. */
    @Override
    public void fireValueChanged(final ValueHolder source, final int index, final int count) {
        if (source != null && source != this) {
            source.fireValueChanged(this, index, count);
        }
    }

}
