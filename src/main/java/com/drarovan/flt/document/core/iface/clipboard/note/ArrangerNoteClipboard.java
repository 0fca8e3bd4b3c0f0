/*
 * Holds note or audio events copied from a clip on the arranger timeline, and maps paste and range
 * times into that clip's own local time. getFactory picks the clipboard type from usesAudioSource.
 * adjustTime converts only for arranger clip insertion points and defers to the superclass for any
 * other point. startOffsetFor and endOffsetFor convert the stored start and end offsets the same
 * way. Each conversion passes ClipTimeMath.toLocalTime the clip's start, duration and play start,
 * its loop start and length, and the reference's offset.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;

import java.util.List;

import unnamed.ClipRef;
import unnamed.ClipTimeMath;
import unnamed.InsertionPoint2;
import unnamed.LaneView;
import unnamed.MuteableItem;
import unnamed.NotifyEvent;
import unnamed.RangeParams;
import unnamed.ClipboardTypes;

public class ArrangerNoteClipboard extends NoteClipboardPaste {

  public ArrangerNoteClipboard(List items, ClipRef context, double sourceTempo, double baseframerate, double anchorTime, boolean overwrite) {
    super(items, context, sourceTempo, baseframerate, anchorTime, overwrite);
  }


  @Override
  public NotifyEvent getFactory() {
    return usesAudioSource() ? ClipboardTypes.getInstance().arrangerAudio() : ClipboardTypes.getInstance().arrangerNotes();
  }


  @Override
  public double adjustTime(double time, final InsertionPoint2 insertionPoint) {
    if (insertionPoint instanceof ArrangerClipInsertionPoint) {
      // The reference event is cast to ClipRef, so any other kind of reference event throws
      // ClassCastException here and in both offset methods.
      final ClipRef clipSequence = (ClipRef) getReferenceEvent();
      final MuteableItem clip = clipSequence.getClip();
      final RangeParams loopInfo = clip.getLoop();
      return ClipTimeMath.toLocalTime(clip.getStart(), clip.getDuration(), clip.getPlayStart(), loopInfo.getStart(),loopInfo.getDuration(), clipSequence.getOffset(), time);
    } else {
      return super.adjustTime(time, insertionPoint);
    }
  }

  @Override
  public double startOffsetFor(final LaneView arrangeTrackLane) {
    final ClipRef clipSequence = (ClipRef) getReferenceEvent();
    final MuteableItem clip = clipSequence.getClip();
    final RangeParams loopInfo = clip.getLoop();
    return ClipTimeMath.toLocalTime(clip.getStart(), clip.getDuration(), clip.getPlayStart(), loopInfo.getStart(),loopInfo.getDuration(), clipSequence.getOffset(), getStartOffset());
  }


  @Override
  public double endOffsetFor(final LaneView arrangeTrackLane) {
    final ClipRef clipSequence = (ClipRef) getReferenceEvent();
    final MuteableItem clip = clipSequence.getClip();
    final RangeParams loopInfo = clip.getLoop();
    return ClipTimeMath.toLocalTime(clip.getStart(), clip.getDuration(), clip.getPlayStart(), loopInfo.getStart(),loopInfo.getDuration(), clipSequence.getOffset(), getEndOffset());
  }
}
