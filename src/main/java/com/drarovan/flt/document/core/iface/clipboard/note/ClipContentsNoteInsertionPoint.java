/*
 * Insertion point for pasting notes into a clip's contents at a time and key, with an optional
 * lane, grid, clip quantize and extra properties. dispatch casts the visitor to
 * ClipContentsNoteVisitor and calls visitClipContents with this point. flagsFor adds the
 * quantize-time bit unless a clip quantize is present and disabled. The snap block given to the
 * superclass is the clip quantize's value block, or null when there is none.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;

import java.util.Map;

import unnamed.Assertions3;
import unnamed.ClipQuantize;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.TimeGrid;
import unnamed.ValueBlock;

public class ClipContentsNoteInsertionPoint extends NoteInsertionPoint {

  private final PathConnector    clip;
  private final double           time;
  private final double           key;
  private final int              lane;
  private final TimeGrid         gridSettings;
  private final ClipQuantize     clipQuantize;
  private final Map      extras;

  public ClipContentsNoteInsertionPoint(PathConnector clip, double time, double key, int lane, TimeGrid gridSettings,
      ClipQuantize clipQuantize, Map extras) 
  {
    super(clipQuantize!=null ? clipQuantize.getValueBlock() : null);
    // The clip must not be null, but this is checked only when assertions are enabled; getTrack
    // and describe dereference it.
    assert Assertions3.check(clip!=null);
    this.clip = clip;
    this.time = time;
    this.key = key;
    this.lane = lane;
    this.gridSettings = gridSettings;
    this.extras = extras;
    this.clipQuantize = clipQuantize;
  }

  public int computeVisitorFlags(final ClipContentsNoteVisitor v, final int flags) {
    int modifiedFlags = super.flagsFor(v, flags);
    // Quantizing is the default: the bit is added when there is no clip quantize or when it is
    // enabled. For example, flags 0 with a null quantize become just the quantize-time bit, while
    // a present but disabled quantize leaves the flags from the superclass unchanged.
    if (clipQuantize == null || clipQuantize.isEnabled()) {
      modifiedFlags |= ClipboardKeys.quantizeTimeKey.getBit();
    }
    return modifiedFlags;
  }

  public PathConnector getClip() {
    return clip;
  }

  public TimeGrid getGridSettings() {
    return gridSettings;
  }

  public double getTime() {
    return time;
  }

  public double getKey() {
    return key;
  }

  public int getLane() {
    return lane;
  }

  @Override
  public TimelineEditor getTrack() {
    return (TimelineEditor) clip.getAncestor(TimelineEditor.class);
  }

  public Map getExtras() {
    return extras;
  }

  @Override
  protected boolean isSameInsertion(final InsertionPoint2 that) {
    // Sameness needs the same clip object and exactly equal time and key; lane, grid, quantize and
    // extras are ignored, and a point of another class fails the cast.
    final ClipContentsNoteInsertionPoint ip = (ClipContentsNoteInsertionPoint) that;
    return clip == ip.clip && time == ip.time && key == ip.key;
  }

  protected InsertionAction acceptVisitor(final ClipContentsNoteVisitor visitor, final ModifierState modifierState) {
    return visitor.visitClipContents(this, modifierState);
  }
  
  public ClipQuantize getClipQuantize() {
    return clipQuantize;
  }

  /**
   * The value block the point snaps to (its clip quantize's), which formats the pasted times;
   * null without a clip quantize.
   */
  public ValueBlock getFormatter() {
    return getTarget();
  }

  @Override
  protected String describe() {
    return "clip=" + clip.getName() + ",time=" + time + ",key=" + key;
  }

  @Override
  public int flagsFor(PluginSlot visitor, int flags) {
    // The visitor is cast to ClipContentsNoteVisitor, so the quantize rule applies only to
    // visitors of that type.
    return computeVisitorFlags((ClipContentsNoteVisitor) visitor, flags);
  }

  @Override
  protected InsertionAction dispatch(PluginSlot visitor, ModifierState modifiers) {
    return acceptVisitor((ClipContentsNoteVisitor) visitor, modifiers);
  }

}
