/*
 * Presents one instrument note to the API. The range selector holds start, end and velocities,
 * while channel and key are copied into final fields at construction and never change. One
 * constructor builds and checks a new note from raw values, and the other wraps an existing
 * selector. Velocity setters write to the selector inside modify, and each expression getter
 * builds a new view over the same target.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.base.io.InvalidDataException;
import com.drarovan.extension.api.project.timeline.InstrumentNote;
import com.drarovan.extension.api.project.timeline.NoteExpression;

import unnamed.Constants;
import unnamed.MathUtil;
import unnamed.RangeSelector;

public class ApiInstrumentNoteEvent extends ApiNoteEvent implements InstrumentNote {
   private final int mChannel;
   private final int mKey;

   public ApiInstrumentNoteEvent(final int channel, //
                                 final int key, //
                                 double startBeat, //
                                 double endBeat, //
                                 final double onVelocity, //
                                 final double offVelocity) throws InvalidDataException {
      // The selector is built before any check because super must come first; start and end go
      // through MathUtil.clampStart and clampEnd.
      super(RangeSelector.create(MathUtil.clampStart(startBeat), //
         MathUtil.clampEnd(endBeat), onVelocity, offVelocity));
      // Channel must be 0..15, key 0..127 and on-velocity 0.0..1.0, all inclusive, and a value
      // outside these throws InvalidDataException.
      if (channel < 0 || channel > 15) {
         throw new InvalidDataException("Channel must be between 0 and 15");
      }
      if (key < 0 || key > 127) {
         throw new InvalidDataException("Key must be between 0 and 127");
      }
      if (onVelocity < 0.0 || onVelocity > 1.0) {
         throw new InvalidDataException(//
            "Velocity must be between 0 and 1"//
         );
      }
      mChannel = channel;
      mKey = key;
   }

   /**
    * Wraps an existing selector and takes channel and key from it without range checks.
    */
   public ApiInstrumentNoteEvent(final RangeSelector rangeSelector) {
      super(rangeSelector);
      mChannel = rangeSelector.getChannel();
      mKey = rangeSelector.getKey();
   }

   @Override
   public int getKey() {
      return mKey;
   }

   @Override
   public int getChannel() {
      return mChannel;
   }

   @Override
   public double getOnVelocity() {
      return ((RangeSelector) getTarget()).getOnVelocity();
   }

   @Override
   public void setVelocitySpread(final double velocityVariance) {
      modify(() -> ((RangeSelector) getTarget()).setVelocitySpread(velocityVariance));
   }

   @Override
   public void setOnVelocity(final double onVelocity) {
      modify(() -> ((RangeSelector) getTarget()).setOnVelocity(onVelocity));
   }

   @Override
   public double getOffVelocity() {
      return ((RangeSelector) getTarget()).getOffVelocity();
   }

   @Override
   public void setOffVelocity(final double offVelocity) {
      modify(() -> ((RangeSelector) getTarget()).setOffVelocity(offVelocity));
   }

   @Override
   public NoteExpression getTimbre() {
      return new ApiNoteExpression(getTarget(), "timbre", Constants.TIMBRE);
   }

   @Override
   public NoteExpression getPressure() {
      return new ApiNoteExpression(getTarget(), "pressure", Constants.PRESSURE);
   }
}
