/*
 * Singleton descriptor for a widget type that registers only the shared child-widgets property,
 * reports itself disabled under the "core/track" category, and builds a fresh WidgetNode for each
 * boolean host, boolean target or model object it is asked to create.
 */
package unnamed;

import java.util.List;

public class ArrangerStopButtonsWidgetType extends WidgetTypeBase {
	/**
	 * The private constructor makes this the only instance, and AbstractWidget returns it from
	 * every type accessor.
	 */
	public final static ArrangerStopButtonsWidgetType INSTANCE
		= new ArrangerStopButtonsWidgetType();

    private ArrangerStopButtonsWidgetType()
        { super("arranger_stop_buttons_widget", 2496); }

    @Override
    public void initProperties()
        { addProperties(WidgetTypeBase.childWidgetsProp); }

    @Override
    protected void addProperties (List list)
        { super.addProperties(list); }

    @Override
    public void reset()
        { super.reset(); }

    @Override
    public Class getInstanceClass()
        { return WidgetNode.class; }

    protected WidgetNode newNode()
        { return new WidgetNode(); }

    @Override
    public boolean isEnabled()
        { return false; }

    @Override
    public String getCategory()
        { return "core/track"; }



	@Override
    protected BooleanPropertyHost createBooleanHost()
        { return newNode(); }

	@Override
    protected BooleanTarget createBooleanTarget()
        { return newNode(); }

	@Override
    protected com.drarovan.ramona.core.ModelObject createModelObject()
        { return newNode(); }
}
