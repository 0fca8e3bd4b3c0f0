/*
 * Marker type for a drawing target that is also a releasable graphics resource.
 */
package com.drarovan.graphics;

public interface Canvas extends GraphicsResource
{
}
