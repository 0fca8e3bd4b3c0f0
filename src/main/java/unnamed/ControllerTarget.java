package unnamed;

/**
 * What a controller or key is mapped to from a parameter's context menu: the widget the menu was
 * opened on (null when there is none) and the mapping context that names the parameter.
 */
public class ControllerTarget {
    private final Target widget;
    private final MappingContext context;

    public ControllerTarget(final Target widget, final MappingContext context) {
        this.widget = widget;
        this.context = context;
    }

    /** The target of the widget itself, with no mapping context of its own. */
    public static ControllerTarget from(final Target widget) {
        return new ControllerTarget(widget, null);
    }
}
