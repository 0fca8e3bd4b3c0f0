/*
 * A TimelineBase item that exposes its start, end, length, offset and markers, each as a
 * ListProperty, plus its time signature.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ListProperty;

import unnamed.TimeSignature;

public interface TimelineItem extends TimelineBase
{
   ListProperty getStartProp();

   ListProperty getEndProp();

   ListProperty getLengthProp();

   ListProperty getOffsetProp();

   TimeSignature getSignature();

   ListProperty getMarkersProp();
}
