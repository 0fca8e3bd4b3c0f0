package com.drarovan.flt.widget.core.timeline;

import unnamed.FontStyle;

/**
 * The style a ruler sets its labels in: the font they are drawn with.
 */
public interface RulerLabelStyle {

   FontStyle getFontSpec();
}
