/*
 * Wraps a note clip model as an API note clip; its content is the clip's content source, cast to
 * Res and wrapped as an instrument note clip content timeline on every call.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.NoteClip;
import com.drarovan.extension.api.project.timeline.NoteClipContent;

import com.drarovan.ramona.core.Res;

import unnamed.NoteClip2;

public class ApiInstrumentNoteClipEvent extends ApiClip implements NoteClip {

   public ApiInstrumentNoteClipEvent(final NoteClip2 target) {
      super(target);
   }

   @Override
   public NoteClipContent getContent() {
      return wrap((Res) ((NoteClip2) getTarget()).getContentSource(), ApiInstrumentNoteClipContentTimeline.class);
   }
}
