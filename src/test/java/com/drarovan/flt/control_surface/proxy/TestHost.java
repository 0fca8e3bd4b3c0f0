package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

/**
 * The object at the root of a test's proxy tree, standing in for the controller's host: one thread
 * is both the control surface and the document thread, document work is recorded as it runs, and
 * the script's API version is given.
 */
public final class TestHost extends ControlSurfaceObject
{
   public TestHost( final int apiVersion )
   {
      super( null );
      mApiVersion = apiVersion;
   }

   @Override
   public boolean isControlSurfaceThread()
   {
      return true;
   }

   @Override
   public boolean isDocumentThread()
   {
      return true;
   }

   @Override
   public void exec( final Runnable work )
   {
      documentWork.add( work );
      work.run();
   }

   @Override
   public void queueCallback( final Object source, final Runnable callback )
   {
      callback.run();
   }

   @Override
   public int getRequiredApiVersion()
   {
      return mApiVersion;
   }

   /** The work run on the document thread, in order. */
   public final List<Runnable> documentWork = new ArrayList<>();

   private final int mApiVersion;
}
