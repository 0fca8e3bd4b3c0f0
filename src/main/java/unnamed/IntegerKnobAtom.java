package unnamed;

import com.drarovan.ramona.core.ResParameter;

/**
 * Knob view of an integer value (its type is IntegerKnobWidget). Its current level is the value it
 * shows, its target level the one the parameter's state asks for; while connected, a change of the
 * parameter's bounds makes it read its value again.
 */
public class IntegerKnobAtom extends DeviceAdapterBase implements StateSource
{
	private final EventForwarder forwarder = new EventForwarder( this );

	private final ValueController controller = origin -> this.origin = origin;

	private double origin;

	private int targetLevel;

	private ParameterRenderer renderer;

	private TextProvider textProvider;

	public IntegerKnobAtom()
	{
	}

	@Override
	protected void bind( ViewParameter parameter )
	{
		parameter.getBounds().addChangeListener( forwarder );
	}

	@Override
	protected void unbind( ViewParameter parameter )
	{
		parameter.getBounds().removeChangeListener( forwarder );
	}

	@Override
	protected boolean hasController()
	{
		return controller != null;
	}

	@Override
	protected boolean showsMarks()
	{
		return getTargetLevel() != getCurrentLevel();
	}

	@Override
	protected int getTargetLevel()
	{
		return targetLevel;
	}

	@Override
	protected int getCurrentLevel()
	{
		return getValue();
	}

	/** The state's value, when it is a number, becomes the target level; otherwise the current one. */
	@Override
	protected void applyState( ResParameter state )
	{
		final Object stateValue = state.getValue();
		targetLevel = stateValue instanceof Number ? ( ( Number )stateValue ).intValue() : getValue();
		repaint();
	}

	@Override
	public ValueController getController()
	{
		return controller;
	}

	@Override
	protected void setRenderer( ParameterRenderer canvas )
	{
		renderer = canvas;
	}

	@Override
	protected void setTextProvider( TextProvider context )
	{
		textProvider = context;
	}

	/** The editable node the knob belongs to: its nearest editable ancestor. */
	@Override
	public EditableDeviceNode getPresetBase()
	{
		return ( EditableDeviceNode )getAncestor( EditableDeviceNode.class );
	}

	/** Reads the shown value again from the connected parameter and repaints. */
	public void refresh()
	{
		final ViewParameter parameter = getParameter();
		if ( parameter != null )
		{
			final Object current = parameter.getValueModel().getValue();
			if ( current instanceof Number )
			{
				setValue( ( ( Number )current ).intValue() );
			}
		}
		repaint();
	}
}
