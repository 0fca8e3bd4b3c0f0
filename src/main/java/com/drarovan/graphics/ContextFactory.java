/*
 * Base for producers of a GraphicsContext for a given IntRectangle; subclasses implement
 * createContext and finish, and call publish to pass each context they produce to the optional
 * callback given at construction.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.IntRectangle;

import java.util.function.Consumer;

public abstract class ContextFactory
{
    @SuppressWarnings ("PackageAccessibility")
    public ContextFactory (Consumer callback)
    {
        this.callback = callback;
    }

    public abstract GraphicsContext createContext (final IntRectangle rect);

    public abstract void finish ();

    @SuppressWarnings ("PackageAccessibility")
    protected void publish (GraphicsContext drawingContext)
    {
        // A null callback turns publishing into a no-op.
        if (this.callback != null)
        {
            this.callback.accept (drawingContext);
        }
    }

    @SuppressWarnings ("PackageAccessibility")
    private final Consumer callback;
}
