package com.drarovan.extension.callback;

/** Told the new colour, as red, green and blue parts, each time an observed colour changes. */
@FunctionalInterface
public interface ColorValueChangedCallback {
   void valueChanged(float red, float green, float blue);
}
