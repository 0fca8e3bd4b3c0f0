/*
 * Places a quantize-subdivision choice into a builder, each of four subdivisions going to its own
 * pair: straight 0,0, triplet 1,0, quintole 0,1, septole 1,1; any other value adds nothing.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;
import unnamed.WidgetBuilder;
import unnamed.WidgetInserter;
import unnamed.QuantizeSubdivision;

class TupletInserter
	implements WidgetInserter
{
	@Override
	public void insertWidget(final WidgetBuilder builder, final Target target, final Object metaInfo)
	{
		if (metaInfo.equals(QuantizeSubdivision.STRAIGHT)) {
			builder.add(target, 0, 0);
		}
		else if (metaInfo.equals(QuantizeSubdivision.TRIPLET)) {
			builder.add(target, 1, 0);
		}
		else if (metaInfo.equals(QuantizeSubdivision.QUINTOLE)) {
			builder.add(target, 0, 1);
		}
		else if (metaInfo.equals(QuantizeSubdivision.SEPTOLE)) {
			builder.add(target, 1, 1);
		}
	}
}
