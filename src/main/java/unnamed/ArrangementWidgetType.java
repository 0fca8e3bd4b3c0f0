package unnamed;

/**
 * Descriptor of the arrangement widgets: one type serves as the widget's canvas, grid, header,
 * meter, overlay, ruler and cursor descriptor. The kinds say whether their widgets play and make
 * their widgets; by default a widget is made from the kind's widget class.
 */
public class ArrangementWidgetType extends CursorWidgetType
        implements CanvasWidgetType, GridWidgetType, HeaderWidgetType, MeterWidgetType, OverlayWidgetType,
        PaintedWidgetType {
    public static final ArrangementWidgetType INSTANCE = new ArrangementWidgetType("arrangement_widget", 2828);

    private boolean resizable;

    protected ArrangementWidgetType(final String name, final int id) {
        super(name, id);
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(final boolean resizable) {
        this.resizable = resizable;
    }

    /** A kind plays when the kind it derives from does; the arrangement widget as such does not. */
    public boolean isPlayable() {
        final ItemDescriptor<?> parent = getSuperDescriptor();
        return parent instanceof ArrangementWidgetType && ((ArrangementWidgetType) parent).isPlayable();
    }

    @Override
    public Class getInstanceClass() {
        return ArrangementWidget.class;
    }

    protected CanvasWidget createTypeDescriptor() {
        return (CanvasWidget) newResObject();
    }

    protected com.drarovan.ramona.core.DocumentObject createEmptyRes() {
        return (com.drarovan.ramona.core.DocumentObject) newResObject();
    }

    /** A new widget of the kind's widget class, made through its no-argument constructor. */
    private Object newResObject() {
        try {
            return getResClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + getName(), e);
        }
    }
}
