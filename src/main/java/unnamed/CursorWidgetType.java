package unnamed;

/**
 * Descriptor of the cursor widgets a controller follows (the track and remote-controls cursors):
 * their kinds inherit its properties, name the parameter that holds the cursor and say whether a
 * widget of theirs may be left without one.
 */
public class CursorWidgetType extends BaseItemType {
    public static final CursorWidgetType INSTANCE = new CursorWidgetType("control_surface_cursor_widget", 2680);

    protected CursorWidgetType(final String name, final int id) {
        super(name, id);
    }

    /** The parameter that holds the cursor: the "cursor" member the kind declares. */
    public ObjectParameter getParameter() {
        return (ObjectParameter) findPropertyByName("cursor");
    }

    /** A cursor widget is optional when its kind holds no cursor or its cursor may be left unset. */
    public boolean isOptional() {
        final ObjectParameter parameter = getParameter();
        return parameter == null || parameter.isOptional();
    }

    @Override
    public Class getInstanceClass() {
        return CursorBase.class;
    }
}
