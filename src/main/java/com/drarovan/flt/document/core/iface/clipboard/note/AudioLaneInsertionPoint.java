/*
 * Base for insertion points that address one lane by index inside a container resource, used when
 * pasting whole audio lanes. Subclasses supply resolveLane, and the current and previous lanes go
 * through it on every call instead of being stored. The owning TimelineEditor is found as an
 * ancestor of the context.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;
import com.drarovan.ramona.core.Res;

import unnamed.InsertionPoint2;
import unnamed.ValueBlock;

public abstract class AudioLaneInsertionPoint extends DocumentInsertionPoint {
  private final Object           source;
  private final Res              context;
  protected final int            laneIndex;
  private final boolean          exclusive;

  protected AudioLaneInsertionPoint(Object source, Res context, int laneIndex, boolean exclusive, ValueBlock snap) {
    super(snap);
    this.source = source;
    this.context = context;
    this.laneIndex = laneIndex;
    this.exclusive = exclusive;
  }

  /**
   * Maps a lane index within the context to a lane resource; the track subclass returns null for
   * indexes past its lane count.
   */
  protected abstract Res resolveLane(int laneIndex);

  @Override
  public final TimelineEditor getTrack() {
    return (TimelineEditor) context.getAncestor(TimelineEditor.class);
  }

  @Override
  protected boolean isSameInsertion(final InsertionPoint2 that) {
    // The context must match by identity and the lane index must be equal; source and exclusive
    // are not compared, and an argument of another class fails this cast.
    final AudioLaneInsertionPoint ip = (AudioLaneInsertionPoint) that;
    return context == ip.context && laneIndex == ip.laneIndex;
  }

  public  Res getCurrentLane() {
    return resolveLane(laneIndex);
  }

  public  Res getPreviousLane() {
    // Lane 0 has no previous lane, so null is returned instead of resolving index -1.
    return laneIndex > 0 ? resolveLane(laneIndex - 1) : null;
  }

  public Res getContext() {
    return context;
  }

  public int getLaneIndex() {
    return laneIndex;
  }

  public boolean isExclusive() {
    return exclusive;
  }

}
