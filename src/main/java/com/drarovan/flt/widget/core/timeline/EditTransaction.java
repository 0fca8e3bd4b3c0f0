package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.EventEditor;
import unnamed.EventSelection;
import unnamed.TimedItem;

/**
 * A move of events that a drag previews and then commits or cancels, through the event editor of
 * the timeline widget it was made for; a widget whose drags edit in a selection's editors cancels
 * there.
 */
public class EditTransaction {
   private final EventEditor editor;
   /** The editor of the selection the widget's drags edit in; null for a widget that has none. */
   private final EventSelection.Editor selectionEditor;

   public EditTransaction(final EventEditor editor, final EventSelection.Editor selectionEditor) {
      this.editor = editor;
      this.selectionEditor = selectionEditor;
   }

   /** Shows the events moved by the time delta and the value delta from where they were. */
   public void preview(final List events, final TimedItem reference, final double timeDelta, final double valueDelta,
      final boolean snap) {
      editor.previewMove(events, reference, timeDelta, valueDelta, snap);
   }

   /** Moves the events by the time delta and the value delta for good. */
   public void commit(final List events, final TimedItem reference, final double timeDelta, final double valueDelta,
      final boolean snap) {
      editor.commitMove(events, reference, timeDelta, valueDelta, snap);
   }

   /** Drops what was previewed, leaving the events where they were: the selection's edit under way, else the event editor's. */
   public void cancel() {
      if (selectionEditor != null) {
         selectionEditor.cancel();
      } else {
         editor.discardEdits();
      }
   }
}
