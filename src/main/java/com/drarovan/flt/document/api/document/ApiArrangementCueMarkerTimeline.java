package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiArrangementCueMarkerTimeline stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiArrangementCueMarkerTimeline extends ApiObject
{
   public ApiArrangementCueMarkerTimeline(final Object target)
   {
      super(target);
   }
}
