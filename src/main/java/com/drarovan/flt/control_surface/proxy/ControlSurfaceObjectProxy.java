package com.drarovan.flt.control_surface.proxy;

/**
 * A proxy that stands for one object of the document. Some such proxies only pass their object on
 * to another proxy; getDeepestProxy answers the proxy at the end of that chain, which is this one
 * for a proxy that passes nothing on.
 */
public abstract class ControlSurfaceObjectProxy<T> extends ControlSurfaceProxy<T>
{
   protected ControlSurfaceObjectProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   public ControlSurfaceProxy getDeepestProxy()
   {
      return this;
   }
}
