/*
 * Ties one InstrumentNoteClipEvent to its ClipProxy by invalidating the proxy's grid when certain
 * model properties change, and by turning play-start events into a playing step index. The
 * constructor registers this object with both the event's model and its play-start event. dispose
 * removes both registrations, so each instance should be disposed once when its clip event is no
 * longer tracked.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyChangeAdapter;

import unnamed.Component2;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.InstrumentNoteClipEvent;

final class ClipProxy$InstrumentClipListener extends PropertyChangeAdapter implements EventHandler<EventArgs> {
   private final InstrumentNoteClipEvent mInstrumentNoteClipEvent;
   // Follows the assertion status of the enclosing ClipProxy
   private static final boolean assertionsOff = !ClipProxy.class.desiredAssertionStatus();
   final ClipProxy owner;

   ClipProxy$InstrumentClipListener(ClipProxy owner, InstrumentNoteClipEvent instrumentNoteClipEvent) {
      this.owner = owner;
      // When assertions are enabled, a null clip event fails here, before any registration is
      // attempted.
      if (!assertionsOff && !owner.check(instrumentNoteClipEvent != null)) {
         throw new AssertionError();
      } else {
         this.mInstrumentNoteClipEvent = instrumentNoteClipEvent;
         // Registration happens inside the constructor, so the object starts receiving callbacks
         // as soon as it is created.
         this.mInstrumentNoteClipEvent.getModel().addPropertyListener(this);
         this.mInstrumentNoteClipEvent.getPlayStartEvent().addEventListener(this);
      }
   }

   public void dispose() {
      this.mInstrumentNoteClipEvent.getModel().removePropertyListener(this);
      this.mInstrumentNoteClipEvent.getPlayStartEvent().removeEventListener(this);
   }

   @Override
   protected void aboutToChangeProperty(Component2 property, ModelObject object) {
      super.aboutToChangeProperty(property, object);
      // Only a few properties of these two object classes affect the step grid
      if(property.getOwnerClass().getClassId() == 66) {
         int propertyId = property.getId();
         switch(propertyId) {
         default:
            break;
         case 238:
         case 543:
            this.owner.invalidateGrid();
         }
      } else if(property.getOwnerClass().getClassId() == 102) {
         int propertyId = property.getId();
         switch(propertyId) {
         default:
            break;
         case 38:
         case 687:
            this.owner.invalidateGrid();
         }
      }
   }

   @Override
   public void eventOccurred(EventArgs event) {
      // The event value is unboxed from a Double, so it must be non-null.
      double playStart = (Double)event.getValue();
      // A play start of -1 means nothing is playing
      if(!assertionsOff && !this.owner.check(playStart >= 0.0D || playStart == -1.0D)) {
         throw new AssertionError();
      } else {
         // Example: with a step size of 0.25, a play start of 1.1 gives 1.1 / 0.25 = 4.4, which
         // floors to step 4, and a play start of -1 gives step -1.
         this.owner.setPlayingStep(playStart >= 0.0D?(int)Math.floor(playStart / this.owner.getStepSize()):-1);
      }
   }
}
