package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.CueMarkers;

/**
 * Extension API wrapper of the document object that ApiArrangementCueMarkerTimeline stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiArrangementCueMarkerTimeline extends ApiObject implements CueMarkers
{
   public ApiArrangementCueMarkerTimeline(final Object target)
   {
      super(target);
   }
}
