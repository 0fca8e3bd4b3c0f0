package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.Envelope5;

/**
 * An automation clip over a span of the timeline, whose envelope NoteExpressions overlays on a
 * parameter's points, shifted by the clip's start.
 */
public interface AutomationClip
{
   double getStart();

   double getEnd();

   Envelope5 getEnvelope();
}
