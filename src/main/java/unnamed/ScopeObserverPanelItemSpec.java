/*
 * Singleton descriptor for the scope observer panel item. It registers the default panel item
 * fields, names the widget class, reports the item as not scalable and files it under a display
 * category. It creates the model by constructing an uninitialised ScopeObserverPanelItemWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ScopeObserverPanelItemSpec extends PanelItemSpec
{
	public static final ScopeObserverPanelItemSpec INSTANCE= new ScopeObserverPanelItemSpec();

	/**
	 * Built lazily on the first getInfo call and then shared through this static field; that first
	 * call also sets the not_engine attribute.
	 */
	private static FieldDescriptor cachedInfo= null;

	private ScopeObserverPanelItemSpec()
	{
		super("display_scope_observer_panel_item_widget", 2841);
	}

	@Override
	public void registerDefaults()
	{
		register(PanelItemSpec.DEFAULT_FIELDS);
	}

	@Override
	protected void register(final List spec)
	{
		super.register(spec);
	}

	@Override
	public void unregister()
	{
		super.unregister();
	}

	@Override
	public Class getWidgetClass()
	{
		return ScopeObserverPanelItemWidget.class;
	}

	protected ScopeObserverPanelItemWidget createWidget()
	{
		return new ScopeObserverPanelItemWidget();
	}

	@Override
	public boolean isScalable()
	{
		return false;
	}

	@Override
	public String getCategory()
	{
		return "core/device/panel/display";
	}

	@Override
	public FieldDescriptor getInfo()
	{
		if(cachedInfo == null)
		{
			cachedInfo= new ResourceParameter("item", 8934, INSTANCE, "float_core.display_scope_observer_panel_item", "item",
				false, 264);
			cachedInfo.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Assertions.check(cachedInfo != null);
		return cachedInfo;
	}

	
	/**
	 * Create an uninitialized instance of the widget.
	 *
	 * @return a new, uninitialized instance of the model object.
	 */
	@Override
	protected ModelObject createModel()
	{
		return createWidget();
	}

}
