package com.drarovan.flt.document.core.iface;

public class ColorPalette {
  public static final ColorPalette DEFAULT = new ColorPalette();
}
