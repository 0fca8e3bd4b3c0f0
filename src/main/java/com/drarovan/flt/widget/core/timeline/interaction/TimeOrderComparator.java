/*
 * Sorts CurveSegment objects by ascending time using Double.compare, which places NaN after every
 * other value and -0.0 before 0.0. Any other object type throws ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.Comparator;

/**
 * Orders curve segments by their time value.
 */
class TimeOrderComparator implements Comparator {

	final AbstractPencilDrawAction mOwner;

	TimeOrderComparator( AbstractPencilDrawAction owner ) {
		this.mOwner = owner;
	}

	public int compareByPosition( CurveSegment lhs, CurveSegment rhs ) {
		return Double.compare( lhs.time, rhs.time );
	}

	@Override
	public int compare( Object lhs, Object rhs ) {
		return compareByPosition( (CurveSegment) lhs, (CurveSegment) rhs );
	}
}
