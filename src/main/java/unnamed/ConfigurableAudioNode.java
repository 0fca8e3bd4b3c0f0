/*
 * Audio node holding a latency mode and an oversampling mode. Each mode changes through a set,
 * apply and update chain. The update step records the change, stores the new mode, runs a hook and
 * notifies listeners. Listeners for all nodes live in two static maps keyed by node; each map is
 * created on the first add. dispose removes this node's entries, so the maps stop holding it. Copy
 * accessors return a new duplicate from toEditable, and descriptor accessors return the
 * ResamplerAtom singleton.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConfigurableAudioNode extends AudioNode implements Configurable2, Setting2
{
	/**
	 * Shared by every instance and keyed by node. It stays null until some node adds a latency
	 * listener.
	 */
	private static HashMap latencyListeners;
	protected LatencyMode latencyMode = LatencyMode.LOWLATENCYFIRDEFAULT;

	private static HashMap oversamplingListeners;
	protected OversamplingMode oversamplingMode = OversamplingMode.OS1X;

	protected ConfigurableAudioNode()
	{
	}

	protected final void initFields()
	{
	}

	@Override
	public void dispose()
	{
		// Entries are removed before super.dispose, so no listener list for this node survives
		// disposal.
		assert Assertions7.check( !isDisposed() );

		if( latencyListeners != null )
			latencyListeners.remove( this );

		if( oversamplingListeners != null )
			oversamplingListeners.remove( this );

		super.dispose();
	}

	public EditableNode toEditable()
	{
		return (EditableNode)new com.drarovan.ramona.core.DuplicationSession().duplicate( this );
	}

	public ResamplerAtom getDescriptor()
	{
		return ResamplerAtom.INSTANCE;
	}

	// latency

	public com.drarovan.ramona.core.PassThroughValue toLatencyValue()
	{
		assert isAlive();
		// The latency value is bound to getOversamplingQualityParam, the same parameter that
		// updateLatencyMode records changes against.
		return new com.drarovan.ramona.core.PassThroughValue( this, getDescriptor().getOversamplingQualityParam() );
	}

	public LatencyMode getLatencyMode()
	{
		assert isAlive();
		return latencyMode;
	}

	public final void setLatencyMode( final LatencyMode mode )
	{
		assert isAlive();
		// setLatencyMode is final, so subclasses hook in by overriding applyLatencyMode or
		// updateLatencyMode.
		applyLatencyMode( mode );
	}

	protected void applyLatencyMode( final LatencyMode mode )
	{
		assert isAlive();
		updateLatencyMode( mode );
	}

	protected void updateLatencyMode( final LatencyMode mode )
	{
		assert isAlive();

		assert Assertions7.check( mode != null );

		// Setting the current mode again does nothing: no record, no hook call, no event. A null
		// mode fails the assertion, and with assertions off it throws NullPointerException at
		// equals.
		if( mode.equals( latencyMode ) )
			return;

		// The change is recorded while latencyMode still holds the old value.
		recordValueChange( getDescriptor().getOversamplingQualityParam(), this, mode );

		final LatencyMode oldLatencyMode = latencyMode;
		latencyMode = mode;

		// The hook runs after the field is set and before listeners fire. Example: switching away
		// from LOWLATENCYFIRDEFAULT passes LOWLATENCYFIRDEFAULT here, while getLatencyMode already
		// returns the new mode.
		onLatencyModeChanged( oldLatencyMode );

		if( latencyListeners != null )
		{
			final ListenerList value = (ListenerList)latencyListeners.get( this );
			// Listeners receive the new mode and the old mode. A new PassThroughValue is built for
			// each event.
			if( value != null )
				value.fireValueChanged( toLatencyValue(), mode, oldLatencyMode );
		}
	}

	protected void onLatencyModeChanged( final LatencyMode oldMode )
	{
		assert isAlive();
	}

	public void addLatencyListener( final ParameterValue listener )
	{
		assert Assertions7.check( listener != null );
		assert isAlive();
		assert Assertions7.check( !isDisposed() );

		if( latencyListeners == null )
			latencyListeners = new HashMap();

		// Each node gets one ListenerList, created when its first listener is added.
		ListenerList value = (ListenerList)latencyListeners.get( this );
		if( value == null )
		{
			value = new ListenerList();
			latencyListeners.put( this, value );
		}

		value.addListener( listener );
	}

	public void removeLatencyListener( final ParameterValue listener )
	{
		assert isAlive();
		// With assertions off, a removal before any latency listener was ever added simply
		// returns.
		assert Assertions7.check( latencyListeners != null );

		if( latencyListeners == null )
			return;

		final ListenerList value = (ListenerList)latencyListeners.get( this );
		if( value != null )
		{
			value.removeListener( listener );

			// The node's entry is dropped when its last listener leaves, so the map holds only
			// nodes that have listeners.
			if( value.getListenerCount() == 0 )
				latencyListeners.remove( this );
		}
	}

	// oversampling

	public com.drarovan.ramona.core.PassThroughValue toOversamplingValue()
	{
		assert isAlive();
		// Mirrors the latency path, but is bound to getDestinationOversamplingParam.
		return new com.drarovan.ramona.core.PassThroughValue( this, getDescriptor().getDestinationOversamplingParam() );
	}

	public OversamplingMode getOversamplingMode()
	{
		assert isAlive();
		return oversamplingMode;
	}

	public final void setOversamplingMode( final OversamplingMode mode )
	{
		assert isAlive();
		applyOversamplingMode( mode );
	}

	protected void applyOversamplingMode( final OversamplingMode mode )
	{
		assert isAlive();
		updateOversamplingMode( mode );
	}

	/**
	 * Unlike updateLatencyMode, this method is public, so callers can reach it without going
	 * through applyOversamplingMode.
	 */
	public void updateOversamplingMode( final OversamplingMode mode )
	{
		assert isAlive();

		assert Assertions7.check( mode != null );

		// Same rules as the latency path: an unchanged mode is a no-op, and a null mode throws at
		// equals when assertions are off.
		if( mode.equals( oversamplingMode ) )
			return;

		recordValueChange( getDescriptor().getDestinationOversamplingParam(), this, mode );

		final OversamplingMode oldOversamplingMode = oversamplingMode;
		oversamplingMode = mode;

		onOversamplingModeChanged( oldOversamplingMode );

		if( oversamplingListeners != null )
		{
			final ListenerList value = (ListenerList)oversamplingListeners.get( this );
			if( value != null )
				value.fireValueChanged( toOversamplingValue(), mode, oldOversamplingMode );
		}
	}

	protected void onOversamplingModeChanged( final OversamplingMode oldMode )
	{
		assert isAlive();
	}

	public void addOversamplingListener( final ParameterValue listener )
	{
		assert Assertions7.check( listener != null );
		assert isAlive();
		assert Assertions7.check( !isDisposed() );

		if( oversamplingListeners == null )
			oversamplingListeners = new HashMap();

		ListenerList value = (ListenerList)oversamplingListeners.get( this );
		if( value == null )
		{
			value = new ListenerList();
			oversamplingListeners.put( this, value );
		}

		value.addListener( listener );
	}

	public void removeOversamplingListener( final ParameterValue listener )
	{
		assert isAlive();
		assert Assertions7.check( oversamplingListeners != null );

		if( oversamplingListeners == null )
			return;

		final ListenerList value = (ListenerList)oversamplingListeners.get( this );
		if( value != null )
		{
			value.removeListener( listener );

			// The entry is removed on the last removal, as in the latency map.
			if( value.getListenerCount() == 0 )
				oversamplingListeners.remove( this );
		}
	}

	protected abstract void applyIndex( int index );

	public final void setIndex( final int index )
	{
		assert isAlive();

		// Only liveness is checked here; any range check on index is left to the subclass's
		// applyIndex.
		applyIndex( index );
	}

	@Override
	public ItemDescriptor getItemDescriptor()
	{
		return getDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.Res copyAsRes()
	{
		return toEditable();
	}

	@Override
	public AudioParameterKind getDescriptorAsAudioParameterKind()
	{
		return getDescriptor();
	}

	@Override
	public AudioNode copyAsAudioNode()
	{
		return toEditable();
	}

	@Override
	public Channel3 getDescriptorAsChannel3()
	{
		return getDescriptor();
	}

	@Override
	public Setting2 copyAsSetting2()
	{
		return toEditable();
	}

	@Override
	public ComponentType getDescriptorAsComponentType()
	{
		return getDescriptor();
	}

	@Override
	public Bounded copyAsBounded()
	{
		return toEditable();
	}

	@Override
	public EngineObjectDescriptor getDescriptorAsEngineObjectDescriptor()
	{
		return getDescriptor();
	}

	@Override
	public AbstractBase copyAsAbstractBase()
	{
		return toEditable();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject copyAsModelObject()
	{
		return toEditable();
	}

	@Override
	public ItemFactory getItemFactory()
	{
		return getDescriptor();
	}

	@Override
	public Object clone()
	{
		return toEditable();
	}
}
