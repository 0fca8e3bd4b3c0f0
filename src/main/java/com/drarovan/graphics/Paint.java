/*
 * Paint source that can apply itself, as used by setSource and getSource.
 */
package com.drarovan.graphics;

public interface Paint
{
    void apply ();
}
