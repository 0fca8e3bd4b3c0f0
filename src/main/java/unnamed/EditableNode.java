package unnamed;

/**
 * The resampling node that ResamplerAtom describes: a configurable audio node whose latency mode is
 * the oversampling quality (13382) and whose oversampling mode is the destination oversampling
 * (13383). It also keeps its processing mode, the latency the engine reports for it and its index.
 */
public class EditableNode extends ConfigurableAudioNode
{
	private ProcessingMode processingMode;
	/** The latency in samples the engine last reported for the node. */
	private int engineLatency;
	private int index;

	public EditableNode()
	{
	}

	public static EditableNode create()
	{
		return new EditableNode();
	}

	@Override
	protected void applyIndex( final int index )
	{
		this.index = index;
	}

	public ProcessingMode getProcessingMode()
	{
		return processingMode;
	}

	public void setProcessingMode( final ProcessingMode mode )
	{
		this.processingMode = mode;
	}

	public void setLatencyFromEngine( final int samples )
	{
		this.engineLatency = samples;
	}

	/** Engine query 232, answered as the other descriptors answer it: the node's parent. */
	public Object getStatus()
	{
		return getParent();
	}

	/** Engine query 3651, answered as the other descriptors answer it: the node's owner. */
	public Object getSummary()
	{
		return getOwner();
	}

	public void addLatencyModeListener( final ParameterValue listener )
	{
		addLatencyListener( listener );
	}

	public void removeLatencyModeListener( final ParameterValue listener )
	{
		removeLatencyListener( listener );
	}

	public OversamplingMode getDestinationOversampling()
	{
		return getOversamplingMode();
	}

	public void setDestinationOversampling( final OversamplingMode mode )
	{
		setOversamplingMode( mode );
	}

	public void applyDestinationOversampling( final OversamplingMode mode )
	{
		applyOversamplingMode( mode );
	}

	public void addDestinationOversamplingListener( final ParameterValue listener )
	{
		addOversamplingListener( listener );
	}

	public void removeDestinationOversamplingListener( final ParameterValue listener )
	{
		removeOversamplingListener( listener );
	}
}
