/*
 * Creates one GraphicsContext on the first request and returns that same context for any geometry
 * until finish flushes and drops it. The next request then creates and publishes a new one.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.IntRectangle;

import java.util.function.Consumer;

public abstract class LazyContextHolder extends ContextFactory {

   private GraphicsContext context;

   public LazyContextHolder(final Consumer consumer) {
      super(consumer);
   }

   @Override
   public void finish() {
      if (this.context != null) {
         this.context.flush();
         this.context = null;
      }
   }

   @Override
   public GraphicsContext createContext(final IntRectangle geometry) {
      if (this.context == null) {
         this.context = this.createContext();
         // Published only when newly created, not on every request.
         this.publish(this.context);
      }
      return this.context;
   }

   protected abstract GraphicsContext createContext();

}
