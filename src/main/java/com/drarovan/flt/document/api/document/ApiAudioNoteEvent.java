package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.AudioNote;
import com.drarovan.extension.api.project.timeline.NoteExpression;
import com.drarovan.extension.api.project.timeline.TransientRate;
import com.drarovan.extension.api.project.timeline.WarpMarkers;
import com.drarovan.extension.api.project.timeline.WarpMode;
import com.drarovan.extension.api.project.timeline.WarpTailMode;
import com.drarovan.samplefile.WarpMarkerList;

import unnamed.AudioEvent;
import unnamed.Constants;
import unnamed.ParameterType;

/**
 * Wraps an audio event: a sample placed on an audio note timeline, with its warp settings and its
 * gain, pan and transpose expressions.
 */
public class ApiAudioNoteEvent extends ApiNoteEvent implements AudioNote
{
   public ApiAudioNoteEvent(final AudioEvent target)
   {
      super(target);
   }

   @Override
   public NoteExpression getGain()
   {
      // Gain, pan and transpose are per-note expressions on the same event, each keyed by its own
      // expression name.
      return new ApiNoteExpression(getTarget(), "amplitude", Constants.AMPLITUDE);
   }

   @Override
   public NoteExpression getPan()
   {
      return new ApiNoteExpression(getTarget(), "panning", Constants.PANNING);
   }

   @Override
   public NoteExpression getTranspose()
   {
      return new ApiNoteExpression(getTarget(), "transpose", Constants.TRANSPOSE);
   }

   @Override
   public void setWarpEvents(final WarpMarkers warpMarkers)
   {
      // The markers must come from the factory, whose ApiWarpMarkers hold a warp marker list.
      final WarpMarkerList list = ((ApiWarpMarkers) warpMarkers).getTarget();
      modify(() -> getAudioEvent().setWarpMarkers(list));
   }

   @Override
   public void analyzeOnsets(final double[] onsets)
   {
      modify(() -> getAudioEvent().setOnsets(onsets));
   }

   @Override
   public void setWarpMode(final WarpMode warpMode)
   {
      // The API modes and the document's warp modes share their names.
      modify(() -> getAudioEvent().setWarpMode(ParameterType.valueOf(warpMode.name())));
   }

   @Override
   public void setPreserveFormants(final boolean preserveFormants)
   {
      modify(() -> getAudioEvent().setPreserveFormants(preserveFormants));
   }

   @Override
   public void setFormantEnvelopeResolution(final int resolution)
   {
      modify(() -> getAudioEvent().setFormantEnvelopeResolution(resolution));
   }

   @Override
   public void setTransientRate(final TransientRate transientRate)
   {
      modify(() -> getAudioEvent().setTransientRate(transientRate));
   }

   @Override
   public void setWarpTailMode(final WarpTailMode warpTailMode)
   {
      modify(() -> getAudioEvent().setWarpTailMode(warpTailMode));
   }

   private AudioEvent getAudioEvent()
   {
      return getTarget();
   }
}
