package unnamed;

/**
 * A widget showing one parameter of a routing (AbstractDetailEditor hosts it in a
 * BooleanPropertyHost, which takes widgets).
 */
public class ParameterWidget extends Target {
    private RoutingParameters parameters;
    private float scale = 1.0F;
    private ParamKey parameter;

    /** A widget showing a parameter of the given routing. */
    public static ParameterWidget create(final RoutingParameters parameters) {
        final ParameterWidget widget = new ParameterWidget();
        widget.parameters = parameters;
        return widget;
    }

    /** The size of the widget against its default size. */
    public void setScale(final float value) {
        this.scale = value;
        invalidate();
    }

    /** The key of the routing's parameter that the widget shows. */
    public void setParameter(final ParamKey key) {
        this.parameter = key;
        invalidate();
    }
}
