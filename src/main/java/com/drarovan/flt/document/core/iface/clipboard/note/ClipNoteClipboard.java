/*
 * Holds note or audio events copied from a clip in the clip view. Unlike the arranger variant, it
 * keeps the inherited time mapping and only chooses its clipboard type.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import java.util.List;

import unnamed.ClipRef;
import unnamed.NotifyEvent;
import unnamed.ClipboardTypes;

public class ClipNoteClipboard extends NoteClipboardPaste {


  public ClipNoteClipboard(List items, ClipRef context, double sourceTempo, double baseframerate, double anchorTime, boolean overwrite) {
    super(items, context, sourceTempo, baseframerate, anchorTime, overwrite);
  }


  @Override
  public NotifyEvent getFactory() {
    // Audio-sourced content uses the clip audio type; anything else uses clip notes.
    return usesAudioSource() ? ClipboardTypes.getInstance().clipAudio() : ClipboardTypes.getInstance().clipNotes();
  }

}
