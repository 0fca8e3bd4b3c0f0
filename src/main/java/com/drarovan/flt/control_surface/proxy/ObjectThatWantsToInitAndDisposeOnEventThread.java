package com.drarovan.flt.control_surface.proxy;

/**
 * A proxy that sets itself up, and tears itself down, on the document's event thread: what owns
 * it calls initOnEventThread once the proxy is made and disposeOnEventThread before it goes.
 */
public interface ObjectThatWantsToInitAndDisposeOnEventThread
{
   void initOnEventThread();

   void disposeOnEventThread();
}
