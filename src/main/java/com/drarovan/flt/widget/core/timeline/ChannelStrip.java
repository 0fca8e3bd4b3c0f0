package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Interval;

import unnamed.KeyHandle;
import unnamed.ObservableHolder;
import unnamed.Target;

/**
 * A strip of a timeline header that holds one ruler widget (a note expression's value ruler) with
 * its style: the scroll range of the header's viewport it follows and the mute slot bound to it.
 * Not the mixer's channel strip ({@link unnamed.ChannelStrip}), which is a track's channel.
 */
public class ChannelStrip extends Target {
   private final Style style = new Style(this);
   private boolean selectable;
   private boolean focusable;

   /** A strip holding the widget. */
   public static ChannelStrip create(final Target content) {
      final ChannelStrip strip = new ChannelStrip();
      strip.addChildWidget(content);
      return strip;
   }

   protected ChannelStrip() {
   }

   public void setSelectable(final boolean selectable) {
      this.selectable = selectable;
   }

   public void setFocusable(final boolean focusable) {
      this.focusable = focusable;
   }

   public Style getStyle() {
      return style;
   }

   /** The strip's style: the scroll range it is drawn for and its mute slot. */
   public static class Style {
      private final ChannelStrip strip;
      private final ObservableHolder mute = new ObservableHolder();
      private Interval scroll;

      Style(final ChannelStrip strip) {
         this.strip = strip;
      }

      /** Takes the viewport's range in view; the strip is drawn again for it. */
      public void setScroll(final Interval scroll) {
         this.scroll = scroll;
         strip.invalidate();
      }

      /** The slot the strip's mute value is bound to. */
      public KeyHandle getMute() {
         return mute;
      }
   }
}
