package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBase2;
import unnamed.DragEvent;
import unnamed.Envelope5;
import unnamed.EvaluatorMarkerF;
import unnamed.MathUtil2;

/**
 * Drags values of an envelope up and down: the clicked marker, and every other marker among the
 * sections dragged with it, moves by the pointer's vertical travel from where the drag began,
 * divided by the pixels one unit of value takes, and stops at the envelope's minimum and maximum.
 * The press opens the drag's undo step and the envelope's edit; the envelope keeps the edit when
 * the drag ends, as one undo step; a cancelled drag puts every marker back and drops the edit.
 */
public class EnvelopeDragInteraction extends ActionBase2 {
   private final AbstractTimelineWidget widget;
   private final Envelope5 envelope;
   private final DoublePoint origin;
   private final double pixelsPerValue;
   private final List<EvaluatorMarkerF> markers = new ArrayList<>();
   private final List<Double> startValues = new ArrayList<>();
   /** The undo step of the drag, opened at the press. */
   private final com.drarovan.ramona.core.AbstractAction step = new com.drarovan.ramona.core.AbstractAction() {
      @Override
      protected void visitItems(final com.drarovan.ramona.core.MoveValidator validator) {
      }
   };

   public EnvelopeDragInteraction(final AbstractTimelineWidget widget, final Envelope5 envelope, final EvaluatorMarkerF clicked,
         final List sections, final DoublePoint origin, final double pixelsPerValue) {
      this.widget = widget;
      this.envelope = envelope;
      this.origin = origin;
      this.pixelsPerValue = pixelsPerValue;
      this.addMarker(clicked);
      for (final Object section : sections) {
         if (section instanceof EvaluatorMarkerF) {
            this.addMarker((EvaluatorMarkerF) section);
         }
      }
   }

   private void addMarker(final EvaluatorMarkerF marker) {
      if (marker != null && !this.markers.contains(marker)) {
         this.markers.add(marker);
         this.startValues.add(marker.getValue());
      }
   }

   @Override
   public void onPress(final unnamed.ActionEvent event) {
      super.onPress(event);
      this.step.begin(this.envelope, "Draw Expression Values");
      if (this.envelope instanceof unnamed.Handle handle) {
         handle.beginEdit();
      }
   }

   /** A move with the button held is a drag step. */
   @Override
   public void onMouseMove(final unnamed.MouseMoveEvent event) {
      this.onDrag(event);
   }

   @Override
   public void onDrag(final DragEvent dragEvent) {
      final double delta = (this.origin.getY() - dragEvent.getY()) / this.pixelsPerValue;
      this.setValues(delta);
   }

   @Override
   protected void onFinish() {
      super.onFinish();
      this.envelope.commit();
      if (this.step.isOpen()) {
         this.step.commit();
      }
   }

   @Override
   public void onCancel() {
      super.onCancel();
      this.setValues(0.0);
      this.envelope.rollback();
      if (this.step.isOpen()) {
         this.step.commit();
      }
   }

   private void setValues(final double delta) {
      for (int i = 0; i < this.markers.size(); i++) {
         final double value = this.startValues.get(i) + delta;
         this.markers.get(i).setValue(this.envelope instanceof unnamed.Handle handle ? MathUtil2.clamp(value, handle.getMinValue(), handle.getMaxValue()) : value);
      }
      this.widget.invalidate();
   }
}
