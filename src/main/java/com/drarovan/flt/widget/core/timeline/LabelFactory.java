/*
 * Maps a grid-mode Boolean to a localized text label: true gives the adaptive label and false
 * gives the custom one.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Display2;
import unnamed.Label;
import unnamed.LabelProvider;
import unnamed.TextLabel;

class LabelFactory implements LabelProvider {
   final QuantizeSection owner;

   LabelFactory(QuantizeSection owner) {
      this.owner = owner;
   }

   public Label createLabel(Boolean adaptive) {
      return (Label)(adaptive.booleanValue() ? new TextLabel(Display2.getString("inspector.actions.quantize.grid_mode.adaptive.label")) : new TextLabel(Display2.getString("inspector.actions.quantize.grid_mode.custom.label")));
   }

   @Override
   public Label getLabel(Object value) {
      // A non-Boolean value throws ClassCastException, and null throws NullPointerException when
      // createLabel unboxes it.
      return this.createLabel((Boolean)value);
   }
}
