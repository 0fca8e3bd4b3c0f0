package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.BaseItem;
import unnamed.EditorContext;
import unnamed.EditorPanelBase;
import unnamed.Target;

/**
 * The base of a lane widget bound to a track group: binding builds the lane's header and content
 * through the hooks the subclass gives, and the lane edits in the context of the editor panel
 * that holds it.
 */
public abstract class LaneWidgetBase extends BaseItem {

   private TrackGroup2 track;

   protected LaneWidgetBase() {
   }

   /**
    * Binds the lane to the track group and adds the header and the content that the hooks build
    * for it; the hooks run here, so what they read must be set before.
    */
   protected void bindTrack(final TrackGroup2 track) {
      this.track = track;
      addChild(createLaneHeader(track));
      addChild(createLaneContent(track));
   }

   protected abstract Target createLaneHeader(TrackGroup2 track);

   protected abstract Target createLaneContent(TrackGroup2 track);

   protected void addChild(final Target child) {
      addChildWidget(child);
   }

   public TrackGroup2 getTrack() {
      return track;
   }

   /** The editor context of the editor panel that holds the lane; null while it is in none. */
   public EditorContext getEditorContext() {
      final EditorPanelBase panel = findAncestor(EditorPanelBase.class);
      return panel != null ? panel.getEditorContext() : null;
   }
}
