package com.drarovan.flt.document.core.iface;

import unnamed.Color;

/**
 * The colours a clip block is drawn with: the clip colour it is made with.
 */
public class ColorPalette {
  public static final ColorPalette DEFAULT = new ColorPalette(Color.GRAY);

  private final Color clipColor;

  public ColorPalette(final Color clipColor) {
    this.clipColor = clipColor;
  }

  /**
   * The clip colour the palette was made with (a colour, despite the name).
   */
  public Color getClipCount() {
    return clipColor;
  }
}
