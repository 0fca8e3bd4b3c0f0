package com.drarovan.flt.widget.core.timeline;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.graphics.Nameable;

import unnamed.FontStyle;

/**
 * The fonts a widget has resolved, each kept under its style so that a style is resolved once and
 * the same font is handed out on every later paint.
 */
public class FontCache {
   private final Map<FontStyle, Nameable> fonts = new HashMap<>();

   /** The font of the style, resolved for the context the first time the style is asked for. */
   public Nameable getFont(final FontStyle style, final Object context) {
      return fonts.computeIfAbsent(style, s -> s.resolveFont(context));
   }
}
