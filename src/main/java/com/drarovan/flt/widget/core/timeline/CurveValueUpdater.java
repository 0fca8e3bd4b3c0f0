/*
 * A split interaction tied to a curve lane and a clip model. On both preview and commit it fetches
 * the lane's split handler and, when one exists, passes it the raw values, a scaled copy and the
 * model's context. Preview also passes the viewport formatter.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.Arrays;
import java.util.stream.DoubleStream;

import com.drarovan.flt.widget.core.timeline.interaction.AbstractSplitInteraction;

import unnamed.ClipRef;
import unnamed.PathConnector;
import unnamed.RangeParams;
import unnamed.SplitHandler;
import unnamed.ValueFormatter;
import unnamed.ValueScaling;

class CurveValueUpdater extends AbstractSplitInteraction {
   final ClipRef curveModel;
   final CurveLaneWidget owner;

   CurveValueUpdater(CurveLaneWidget owner, double position, ClipRef curveModel) {
      super(position);
      this.owner = owner;
      this.curveModel = curveModel;
   }

   @Override
   protected void previewSplits(double[] values) {
      // With no handler nothing happens; the raw values array goes to the handler unchanged next
      // to the scaled one.
      SplitHandler handler = this.curveModel.getLane().getSplitHandler();
      if (handler != null) {
         double[] scaledValues = this.scaleValues(values);
         ValueFormatter formatter = this.getViewport().getFormatter();
         handler.preview(values, scaledValues, this.curveModel.getContext(), formatter);
      }
   }

   @Override
   protected void commitSplits(double[] values) {
      SplitHandler handler = this.curveModel.getLane().getSplitHandler();
      if (handler != null) {
         handler.apply(values, this.scaleValues(values), this.curveModel.getContext());
      }
   }

   // Maps each value through the connector's range when the owner uses value scaling.
   private double[] scaleValues(double[] values) {
      // Without scaling the same array is returned, so the handler receives one array object for
      // both the raw and scaled arguments.
      if (this.owner.hasValueScaling()) {
         DoubleStream stream = Arrays.stream(values);
         ClipRef model = this.curveModel;
         return stream.map((value) -> {
            // The connector and its range are fetched from the model again for every element
            // rather than once per call.
            PathConnector connector = model.getPathConnector();
            RangeParams range = connector.getRange();
            return ValueScaling.scale(connector.getMinimum(), connector.getMaximum(), connector.getShape(), range.getMinimum(), range.getMaximum(), model.getContext(), value);
         }).toArray();
      } else {
         return values;
      }
   }
}
