/*
 * Adapts an update target to Runnable, so running it calls the target's update.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.UpdateTarget;

class TargetRunnable implements Runnable
{
   final UpdateTarget target;

   TargetRunnable(final UpdateTarget target)
   {
      this.target = target;
   }

   @Override
   public void run()
   {
      target.update();
   }
}
