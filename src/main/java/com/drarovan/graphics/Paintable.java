/*
 * An interface that adds no members to GraphicsResource.
 */
package com.drarovan.graphics;

public interface Paintable extends GraphicsResource {
}
