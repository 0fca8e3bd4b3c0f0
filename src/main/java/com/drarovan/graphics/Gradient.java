package com.drarovan.graphics;

import unnamed.Color;

/**
 * A color gradient built stop by stop; it must be disposed once drawn with.
 */
public interface Gradient extends Disposable
{
    void addColorStop(double offset, Color color);
}
