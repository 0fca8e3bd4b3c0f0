package com.drarovan.flt.document.api.document;

public interface ApiAudioNoteEvent {
  Object getTarget();
}
