package com.drarovan.flt.document.core.iface;

/**
 * The focus of a timeline editor: which track or group the editor's edits go to. It starts at the
 * track group the editor targets.
 */
public class EditorFocusState {

   private final TimelineEditor editor;

   public EditorFocusState(final TimelineEditor editor) {
      this.editor = editor;
   }

   /** The track or group the focus starts at: the editor's targeted track group. */
   public ClipLauncherTarget init() {
      return editor.getTrackGroup();
   }
}
