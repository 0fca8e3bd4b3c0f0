/*
 * Releasable graphics resource that hands out a GraphicsContext on request.
 */
package com.drarovan.graphics;

@SuppressWarnings ("PackageAccessibility")
public interface ContextSource extends GraphicsResource
{
    GraphicsContext getContext ();
}
