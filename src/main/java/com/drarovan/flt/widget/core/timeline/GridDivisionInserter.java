/*
 * Places a grid-resolution choice into a builder, each of eight resolutions from bars to 128ths
 * going to its own pair of numbers: the first alternates 0 and 1, and the second rises by one
 * every two resolutions.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.GridResolution;
import unnamed.Target;
import unnamed.WidgetBuilder;
import unnamed.WidgetInserter;

class GridDivisionInserter
	implements WidgetInserter
{
	@Override
	public void insertWidget(final WidgetBuilder builder, final Target target, final Object metaInfo)
	{
		// A value matching none of the eight adds nothing, and a null metaInfo throws because
		// equals is called on it; SIXTEENTH, the fifth, gives 0 and 2.
		if (metaInfo.equals(GridResolution.BARS)) {
			builder.add(target, 0, 0);
		}
		else if (metaInfo.equals(GridResolution.HALFS)) {
			builder.add(target, 1, 0);
		}
		else if (metaInfo.equals(GridResolution.QUARTERS)) {
			builder.add(target, 0, 1);
		}
		else if (metaInfo.equals(GridResolution.EIGHTH)) {
			builder.add(target, 1, 1);
		}
		else if (metaInfo.equals(GridResolution.SIXTEENTH)) {
			builder.add(target, 0, 2);
		}
		else if (metaInfo.equals(GridResolution.THIRTY_SECONDS)) {
			builder.add(target, 1, 2);
		}
		else if (metaInfo.equals(GridResolution.SIXTY_FOURTH)) {
			builder.add(target, 0, 3);
		}
		else if (metaInfo.equals(GridResolution.HUNDRED_TWENTY_EIGHTH)) {
			builder.add(target, 1, 3);
		}
	}
}
