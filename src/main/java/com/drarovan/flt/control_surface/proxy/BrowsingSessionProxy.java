package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.BrowsingSessionModel;

/**
 * Base of the proxies for a session of the browser as a controller script sees it: it belongs to
 * the browser proxy that made it and shows the session's results a page at a time.
 */
public abstract class BrowsingSessionProxy extends ControlSurfaceDocumentObjectProxy<BrowsingSessionModel>
{
   protected BrowsingSessionProxy( final ControlSurfaceObject controlSurface, final BrowserProxy browser, final int resultSize,
      final int pageSize )
   {
      super( controlSurface );
      mBrowser = browser;
      mResultSize = resultSize;
      mPageSize = pageSize;
      browser.addSession( this );
   }

   public BrowserProxy getBrowser()
   {
      return mBrowser;
   }

   /** The number of results the session shows at a time. */
   public int getResultSize()
   {
      return mResultSize;
   }

   public int getPageSize()
   {
      return mPageSize;
   }

   @Override
   public Class<?> getTargetType()
   {
      return BrowsingSessionModel.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final BrowsingSessionModel target )
   {
      return target.getDocument();
   }

   @Override
   protected void connectToTarget( final BrowsingSessionModel target )
   {
      connectObservers( target );
   }

   @Override
   protected void disconnectFromTarget( final BrowsingSessionModel target )
   {
      disconnectObservers( target );
   }

   /** The name the session is shown with. */
   protected String getSessionName( final BrowsingSessionModel target )
   {
      return target.getName();
   }

   private final BrowserProxy mBrowser;
   private final int mResultSize;
   private final int mPageSize;
}
