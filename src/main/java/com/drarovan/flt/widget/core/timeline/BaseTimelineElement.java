/*
 * A timeline element with no behaviour of its own, which only adds the base-element interface.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.IBaseTimelineElement;

public class BaseTimelineElement extends TimelineElement implements IBaseTimelineElement
{
   protected BaseTimelineElement()
   {
   }
}
