package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.HardwareActionBindable;

/**
 * An action of the script's API whose work changes the document: invoking it runs the work on the
 * document thread through its owner.
 */
public class DocumentAction extends ControlSurfaceObject implements HardwareActionBindable
{
   public DocumentAction( final ControlSurfaceObject owner, final Runnable work )
   {
      super( owner );
      mWork = work;
   }

   @Override
   public void invoke()
   {
      exec( mWork );
   }

   private final Runnable mWork;
}
