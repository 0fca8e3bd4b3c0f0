package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

/**
 * The browser of the document window as a controller script sees it: the proxies of its sessions,
 * in the order they were made.
 */
public class BrowserProxy extends ControlSurfaceObject
{
   public BrowserProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   void addSession( final BrowsingSessionProxy session )
   {
      mSessions.add( session );
   }

   public List<BrowsingSessionProxy> getSessions()
   {
      return mSessions;
   }

   private final List<BrowsingSessionProxy> mSessions = new ArrayList<>();
}
