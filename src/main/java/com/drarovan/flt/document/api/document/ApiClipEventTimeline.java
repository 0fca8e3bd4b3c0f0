package com.drarovan.flt.document.api.document;

/**
 * Extension API wrapper of the document object that ApiClipEventTimeline stands for; made by {@link ApiRelatedObject#wrap}.
 */
public class ApiClipEventTimeline extends ApiObject
{
   public ApiClipEventTimeline(final Object target)
   {
      super(target);
   }
}
