/*
 * Automation point with a start time, a value and a duration, created on a lane and usable as a
 * clipboard point. Its end is start plus duration, and moveTo rescales both ends together with the
 * offsets of its breakpoints.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.ClipboardPoint;

import java.util.List;

public class AutomationPoint2 extends AutomationEventBase implements ClipboardPoint {

	public static AutomationPoint2 create( final double time, final double value, final AutomationLane2 owningLane ) {
		final AutomationPoint2 point = new AutomationPoint2( );
		point.initPoint( time, value, owningLane );
		// onCreated runs only after initPoint has set time, value and lane. The validity check
		// runs only when assertions are enabled.
		point.onCreated( );

		assert AssertUtil.isValid( point.getState( ) );
		return point;
	}

	/**
	 * The removal of a stretch of a lane as an edit: a region on the lane from the start over the
	 * length.
	 */
	public static AutomationPoint2 removalOf( final double start, final double length, final AutomationLaneBase lane ) {
		// A removal is an ordinary point with value 0.0 whose duration is the length of the
		// removed stretch.
		final AutomationPoint2 point = create( start, 0.0, lane );
		point.setDuration( length );
		return point;
	}

	protected AutomationPoint2( ) {
	}

	protected final void initPoint( final double time, final double value, final AutomationLane2 owningLane ) {
		initialize( time, value, owningLane );
	}

	public void shiftTime( final double offset ) {
		setTime( time + offset );
	}

	@Override
	public double getEnd( ) {
		return time + duration;
	}

	public void moveTo( final double valueTime, final double position ) {
		final double newTime = MathUtil.scale( time, valueTime, position );
		// Both ends are read before setTime, so the end is scaled from the old position rather
		// than from the moved one.
		final double newEnd = MathUtil.scale( getEnd( ), valueTime, position );
		if( breakpoints != null ) {
			// breakpoint offsets are relative to the point's start
			final double refPos = position - time;
			final double refTime = newTime - time;
			for( final Breakpoint2 breakpoint : breakpoints.getItems( ) ) {
				final double subValueTime = breakpoint.getOffset( );
				final double newSubValueTime = MathUtil.scale( subValueTime, valueTime, refPos );
				final double diff = newSubValueTime - refTime;
				breakpoint.setOffset( diff );
			}
		}
		setTime( newTime );
		setDuration( newEnd - time );
	}
}
