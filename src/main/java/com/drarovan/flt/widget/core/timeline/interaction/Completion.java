package com.drarovan.flt.widget.core.timeline.interaction;

/**
 * The repeating audition of the note a pencil is drawing: each run plays the note again at the
 * velocity the drag has reached, once the note exists.
 */
class Completion implements Runnable
{
   final PencilNoteTool owner;

   Completion( PencilNoteTool owner )
   {
      this.owner = owner;
   }

   @Override
   public void run()
   {
      if ( owner.ramp != null && owner.noteCreated )
      {
         owner.ramp.getAuditioner().startNote( owner.trackIndex, owner.pitch, (float) owner.velocity );
      }
   }
}
