package com.drarovan.flt.widget.core.timeline;

import java.util.EnumSet;
import unnamed.BaseItem;
import unnamed.EventHandler;
import unnamed.KeyHandle;
import unnamed.ModuleView;
import unnamed.RoutingParameters;
import unnamed.Target;

/**
 * The base of AudioEditorModeWidget (its only subclass): a widget that shows one content widget
 * for the routing parameters it is bound to. Binding to a model attaches the widget to it (the
 * widget is drawn anew on each change of the model) and detaches it from the model bound before.
 */
public abstract class ModelBoundWidget extends BaseItem {
	private RoutingParameters model;
	private ModuleView moduleView;
	private KeyHandle activeState;
	private final EventHandler changeListener = event -> invalidate();

	public abstract EnumSet<com.drarovan.base.geom.Edge> getAllowedEdges(final Target child);

	/** The parameters the widget is bound to. */
	public RoutingParameters getModel()
	{
		return model;
	}

	protected void setModel(final RoutingParameters model)
	{
		if (this.model == model)
		{
			return;
		}
		if (this.model != null)
		{
			detach(this.model);
		}
		this.model = model;
		if (model != null)
		{
			attach(model);
		}
	}

	/** Starts listening to the parameters' changes. */
	protected void attach(final RoutingParameters parameters)
	{
		parameters.addChangeListener(changeListener);
	}

	/** Stops listening to the parameters' changes. */
	protected void detach(final RoutingParameters parameters)
	{
		parameters.removeChangeListener(changeListener);
	}

	/** The widget at the root of what this one shows: its content. */
	public Target getRootWidget()
	{
		return getCurrent();
	}

	public ModuleView getModuleView()
	{
		return moduleView;
	}

	public void setModuleView(final ModuleView moduleView)
	{
		this.moduleView = moduleView;
		invalidate();
	}

	/** Whether the editor the widget shows is active, as its parameters give it. */
	public KeyHandle getActiveState()
	{
		return activeState;
	}

	protected void setActiveState(final KeyHandle activeState)
	{
		this.activeState = activeState;
		invalidate();
	}
}
