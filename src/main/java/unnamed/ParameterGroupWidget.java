package unnamed;

/**
 * A group showing one parameter pack as a widget (AbstractUiBuilder.createParameterGroup): a title,
 * and the slots the builder attaches the pack's main, aux and parameter bindings to. It is laid out
 * with its title, or compact without one.
 */
public class ParameterGroupWidget extends Target {
    private String title;
    private boolean compact;
    private Object mainBinding;
    private Object auxBinding;
    private Object parameterBinding;

    /** A new, empty group; the builder sets its size and title and attaches its slots. */
    public static ParameterGroupWidget create() {
        return new ParameterGroupWidget();
    }

    protected ParameterGroupWidget() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
        invalidate();
    }

    /** The slot the main binding of the pack is attached to. */
    public Object getMainSlot() {
        return new PropertyHandle("main", () -> mainBinding, value -> mainBinding = value);
    }

    /** The slot the aux binding of the pack is attached to. */
    public Object getAuxSlot() {
        return new PropertyHandle("aux", () -> auxBinding, value -> auxBinding = value);
    }

    /** The slot the binding of the shown parameter is attached to. */
    public Object getBindingSlot() {
        return new PropertyHandle("binding", () -> parameterBinding, value -> parameterBinding = value);
    }

    /** Lays the group out under its title. */
    public void layoutTitled() {
        this.compact = false;
        invalidateLayout();
    }

    /** Lays the group out without its title. */
    public void layoutCompact() {
        this.compact = true;
        invalidateLayout();
    }
}
