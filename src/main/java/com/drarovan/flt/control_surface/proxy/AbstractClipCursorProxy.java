package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import unnamed.EditorSelection;
import unnamed.NoteSequence;
import unnamed.PathConnector;
import unnamed.TrackRef;

/**
 * A clip proxy that follows the clip selected in an editor of the document window: the subclass
 * names the editor's selection, and finds the notes that the editor's timeline shows for the
 * selected clip.
 */
public abstract class AbstractClipCursorProxy extends ClipProxy
{
   protected AbstractClipCursorProxy( final ControlSurfaceObject parent, final String name, final int width, final int height )
   {
      super( parent, name, width, height );
   }

   /** The selection of the editor whose clip this cursor follows. */
   protected abstract EditorSelection getEditorSelection( TrackRef trackRef );

   /** The notes the widget shows for the connector's clip within the selection. */
   protected abstract NoteSequence getNoteSequence( TimelineWidget widget, EditorSelection selection, PathConnector connector );
}
