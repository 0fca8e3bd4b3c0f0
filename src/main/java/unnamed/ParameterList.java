package unnamed;

/**
 * A list of the parameters a binding gives; its aux and binding slots take the bindings the
 * builder attaches to them.
 */
public class ParameterList extends Target {
    private ParameterBinding mainBinding;
    private Object auxBinding;
    private Object parameterBinding;

    /** A list of the parameters of the given main binding. */
    public static ParameterList create(final ParameterBinding mainBinding) {
        final ParameterList list = new ParameterList();
        list.mainBinding = mainBinding;
        return list;
    }

    /** The list is drawn in the colour of the given item. */
    public void setColor(final TrackItemRef trackItemRef) {
        setItem(trackItemRef);
    }

    @Override
    public void setHeight(final TimeSource timeSource) {
        super.setHeight(timeSource);
    }

    /** The slot the aux binding is attached to. */
    public Object getAuxSlot() {
        return new PropertyHandle("aux", () -> auxBinding, value -> auxBinding = value);
    }

    /** The slot the binding of the shown parameters is attached to. */
    public Object getBindingSlot() {
        return new PropertyHandle("binding", () -> parameterBinding, value -> parameterBinding = value);
    }
}
