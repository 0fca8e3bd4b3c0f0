/*
 * A timeline node that adds no state of its own and answers kind, copy and reference queries by
 * delegation. The kind queries return TrackKind.INSTANCE. The copy queries go through copy, which
 * duplicates this object with a new DuplicationSession. The marker queries (getTrackMarker,
 * getBreakpoint, getMarkerRef) go through getTrackNode. getBank goes through getCurveSource.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractTrackNode2 extends NodeBase implements TrackSupport
{
	protected AbstractTrackNode2 ()
	{
	}
	
	// ================> Methods <================
	
	protected final void initSelf ()
	{
	}
	
	public TrackNode copy ()
	{
		// The cast throws ClassCastException unless the concrete subclass also implements
		// TrackNode.
		return (TrackNode) new DuplicationSession ().duplicate ((TrackNode) this);
	}
	
	// ================> Inherited <================
	
	public TrackKind getKind ()
	{
		return TrackKind.INSTANCE;
	}

	@Override
	public ResKind getResKind ()
	{
		return getKind ();
	}

	@Override
	public TrackMarker getTrackMarker ()
	{
		return getTrackNode ();
	}

	@Override
	public Res copyRes ()
	{
		return copy ();
	}

	@Override
	public Bank getBank ()
	{
		return getCurveSource ();
	}

	@Override
	public NodeBaseKind getNodeBaseKind ()
	{
		return getKind ();
	}

	@Override
	public NodeBase copyNodeBase ()
	{
		return copy ();
	}

	@Override
	public Breakpoint getBreakpoint ()
	{
		return getTrackNode ();
	}

	@Override
	public TimelineNodeKind getTimelineNodeKind ()
	{
		return getKind ();
	}

	@Override
	public TimelineNode copyTimelineNode ()
	{
		return copy ();
	}

	@Override
	public ModelObject copyModelObject ()
	{
		return copy ();
	}

	@Override
	public ModelObjectKind getModelObjectKind ()
	{
		return getKind ();
	}

	@Override
	public Object clone ()
	{
		return copy ();
	}

	@Override
	public MarkerRef getMarkerRef ()
	{
		return getTrackNode ();
	}

	// ================> Getters/Setters <================
	
	public BeatMarker getTrackNode ()
	{
		// Narrows the breakpoint held by NodeBase to BeatMarker. It throws ClassCastException if
		// NodeBase holds another kind of breakpoint.
		return (BeatMarker)super.getBreakpoint ();
	}
	
	public CurveSource2 getCurveSource ()
	{
		// Narrows the inherited bank to CurveSource2 in the same way.
		return (CurveSource2)super.getBank ();
	}
}
