package com.drarovan.flt.control_surface.proxy;

/**
 * A document action bound to a button that does its work when the button is pressed, and its
 * default release work when the button is let go; both run on the document thread through the
 * owner.
 */
public class DocumentActionWithDefaultReleaseBehaviour extends DocumentAction
{
   public DocumentActionWithDefaultReleaseBehaviour( final ControlSurfaceObject owner, final Runnable work, final Runnable releaseWork )
   {
      super( owner, work );
      mReleaseWork = releaseWork;
   }

   /** Does the release work, as letting go of the bound button does. */
   public void invokeRelease()
   {
      exec( mReleaseWork );
   }

   private final Runnable mReleaseWork;
}
