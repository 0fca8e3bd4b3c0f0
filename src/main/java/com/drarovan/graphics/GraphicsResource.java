/*
 * Marker interface grouping releasable graphics objects, such as canvases and context sources.
 */
package com.drarovan.graphics;

import unnamed.Releasable;

@SuppressWarnings ("PackageAccessibility")
public interface GraphicsResource extends Releasable
{
}
