/*
 * Arranger insertion point that adds a pitch, note index, selection flag and property map to a
 * clip insertion point on a track target. It counts as the same insertion only when its pitch is
 * equal as well. toClipContentsPoint finds the clip under its time and maps that time into the
 * clip.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;

import java.util.Map;

import unnamed.Cursor2;
import unnamed.EventListUtils;
import unnamed.InsertionPoint2;
import unnamed.LaneView;
import unnamed.MathUtil;
import unnamed.PathConnector;
import unnamed.SnapSettings;
import unnamed.TimeGrid;

public class ArrangerNoteInsertionPoint extends ArrangerClipInsertionPoint {

  private final double      pitch;
  private final int         index;
  private final boolean     selected;
  private final Map properties;

  public ArrangerNoteInsertionPoint(final ClipLauncherTarget target, final double time, final double pitch, final int index, final TimeGrid grid, final boolean start, final SnapSettings snap,
      final boolean selected, final Map properties)
  {
    super(target, time, snap, grid, start);
    this.pitch = pitch;
    this.index = index;
    this.selected = selected;
    this.properties = properties;
  }

  @Override
  protected boolean isSameInsertion(final InsertionPoint2 that) {
    // Two points are the same insertion only when the superclass comparison holds and their
    // pitches are exactly equal; index, selection and properties are not compared.
    if (!super.isSameInsertion(that)) {
      return false;
    }
    final ArrangerNoteInsertionPoint ip = (ArrangerNoteInsertionPoint) that;
    return pitch == ip.pitch;
  }

  public double getPitch() {
    return pitch;
  }

  public int getIndex() {
    return index;
  }

  public boolean isSelected() {
    return selected;
  }

  public Map getProperties() {
    return properties;
  }

  @Override
  protected String describe() {
    return "track=" + getTarget().getName() + ",time=" + getTime() + ",pitch=" + getPitch();
  }

  /**
   * Returns null unless the target is a Cursor2 whose lane view has a clip at this time. Otherwise
   * the arranger time is converted to clip time and quantized, and pitch, index and grid carry
   * over.
   */
  public ClipContentsNoteInsertionPoint toClipContentsPoint() {
    if (getTarget() instanceof Cursor2) {
      final Cursor2 ct = (Cursor2) getTarget();
      final LaneView laneTrackView = ct.getLaneModel().getView();
      final double arrangerTime = getTime();
      final PathConnector slot = (PathConnector) laneTrackView.getClipAt(arrangerTime);
      if (slot != null) {
        final double time = EventListUtils.toClipTime(laneTrackView, arrangerTime, slot.getContent());
        final double quantizedTime = MathUtil.quantize(time);
        final double pitch = getPitch();
        final int sequenceIndex = getIndex();
        // A null clip quantize gives the new point a null snap block, and its computeVisitorFlags
        // then always sets the quantize-time bit.
        return new ClipContentsNoteInsertionPoint(slot, quantizedTime, pitch, sequenceIndex, getGrid(), null, null);
      }
    }
    return null;
  }

}
