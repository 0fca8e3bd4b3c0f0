package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteVisitor;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * What a handler visits on the clip insertion points: track headers, launcher and arranger tracks
 * and the clip-contents note points (the take lanes are TakeLaneInsertionTarget's).
 */
public interface ClipInsertionVisitor extends ClipContentsNoteVisitor {
  InsertionAction visitTrackHeader(TrackHeaderInsertionPoint point, ModifierState modifiers);

  InsertionAction visitClipLauncherTrack(ClipLauncherTrackInsertionPoint point, ModifierState modifiers);

  InsertionAction visitArrangerTrack(ArrangerTrackInsertionPoint point, ModifierState modifiers);
}
