/*
 * Boolean setting that takes its value and its enabled and active flags from a
 * RemoteControlsTargetHandler, found through getContext and applied to the current targets. Start,
 * stop and reset are passed to that handler. The remote controls are found by looking up Project2,
 * and the controls view is that same object cast to TimelineEditor.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.List;

/**
 * Boolean setting whose value, enabled and active flags all come from the
 * RemoteControlsTargetHandler context applied to the current target list.
 */
public abstract class AbstractRemoteControlsBinding extends BooleanSettingBase implements RemoteControlsOwner, com.drarovan.ramona.core.Callback, SelectionTarget {
	protected AbstractRemoteControlsBinding()
	{
	}


	/**
	 * Runs the base init and then initBinding, in that order.
	 */
	protected final void finishInit()
	{
		super.init();
		initBinding();
	}


	@Override
	protected void updateEnabledState()
	{
		super.updateEnabledState();
		final List targets = getTargets();
		final RemoteControlsTargetHandler context = (RemoteControlsTargetHandler) getContext();
		// A null context makes the value, enabled and active flags all false.
		setValue( context != null && context.getValue( targets ) );
		setEnabled( context != null && context.isEnabled( targets ) );
		setActive( context != null && context.isActive( targets ) );
	}


	@Override
	protected void onStart()
	{
		final List targets = getTargets();
		// With an empty target list the handler is not consulted at all.
		if ( !targets.isEmpty() )
		{
			final RemoteControlsTargetHandler context = (RemoteControlsTargetHandler) getContext();
			if ( context != null )
			{
				context.start( targets );
			}
		}
	}


	@Override
	protected void onStop()
	{
		final List targets = getTargets();
		if ( !targets.isEmpty() )
		{
			final RemoteControlsTargetHandler context = (RemoteControlsTargetHandler) getContext();
			if ( context != null )
			{
				context.stop( targets );
			}
		}
	}


	@Override
	protected void onReset()
	{
		final List targets = getTargets();
		if ( !targets.isEmpty() )
		{
			final RemoteControlsTargetHandler context = (RemoteControlsTargetHandler) getContext();
			if ( context != null )
			{
				context.reset( targets );
			}
		}
	}


	@Override
	public Project2 getRemoteControls()
	{
		return (Project2) lookup( Project2.class );
	}


	@Override
	public TimelineEditor getControlsView()
	{
		// Throws ClassCastException if the looked-up Project2 is not a TimelineEditor.
		return (TimelineEditor) getRemoteControls();
	}
}
