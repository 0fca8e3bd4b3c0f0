/*
 * Turns a PathConnector target into the matching clip on the document's timeline view and hands
 * that clip to a ClipProxy. Connecting walks from the TrackRef wrapper to its timeline view and
 * context, asks the view for the connector's clip, and sets that clip as the ClipProxy target.
 * Disconnecting clears the ClipProxy target. With assertions enabled, each step checks that the
 * wrapper exists, that the target belongs to the wrapper's document, and that the view and clip
 * are non-null.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;

import unnamed.NoteEditorClipLayer;
import unnamed.PathConnector;
import unnamed.TimelineClip;
import unnamed.TimelineContext;
import unnamed.TrackRef;

class ControlSurfaceClipCursorProxy$ClipToAbstractNoteSequenceProxy extends ControlSurfaceDocumentObjectProxy<PathConnector> {
   private final ClipProxy mClipProxy;
   // Follows the assertion status of ControlSurfaceClipCursorProxy
   private static final boolean assertionsOff = !ControlSurfaceClipCursorProxy.class.desiredAssertionStatus();

   protected ControlSurfaceClipCursorProxy$ClipToAbstractNoteSequenceProxy(ControlSurfaceObject object, ClipProxy clipProxy) {
      super(object);
      this.mClipProxy = clipProxy;
   }

   @Override
   public Class getTargetType() {
      return PathConnector.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget(PathConnector target) {
      // The editor comes from the connector's adapter lookup, cast to TimelineEditor.
      return (TimelineEditor)target.getAdapter(TimelineEditor.class);
   }

   @Override
   protected void connectToTarget(PathConnector target) {
      TrackRef documentGUIWrapper = this.getDocumentGUIWrapper();
      if(!assertionsOff && !this.check(documentGUIWrapper != null)) {
         throw new AssertionError();
      } else if(documentGUIWrapper != null) {
         if(!assertionsOff && !this.check(target.isInDocument(documentGUIWrapper.getDocument()))) {
            throw new AssertionError();
         } else {
            ArrangerEditor timelineView = documentGUIWrapper.getTimelineView();
            TimelineContext timelineContext = documentGUIWrapper.getTimelineContext();
            if(!assertionsOff && !this.check(timelineView != null)) {
               throw new AssertionError();
            } else {
               // The clip is resolved in the wrapper's timeline context, so the same connector can
               // map to a different clip in another context.
               TimelineClip clip = timelineView.getClip(timelineContext, target);
               if(!assertionsOff && !this.check(clip != null)) {
                  throw new AssertionError();
               } else {
                  // The cast requires the view's clip to be a NoteEditorClipLayer; any other clip
                  // type throws ClassCastException here.
                  this.mClipProxy.setTarget((NoteEditorClipLayer) clip);
               }
            }
         }
      }
   }

   @Override
   protected void disconnectFromTarget(PathConnector target) {
      this.mClipProxy.clearTarget();
   }
}
