/*
 * Exposes an indexed model value as an integer enum parameter: reads return the current index,
 * writes set the index inside modify, and normalizing maps an index through the target's
 * normalizer.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.parameter.EnumParameter;
import com.drarovan.extension.api.project.parameter.Unit;

import unnamed.IndexedValueAtom;

public class ApiIndexedValueAtom extends ApiValueAtom<Integer> implements EnumParameter {

   public ApiIndexedValueAtom(final IndexedValueAtom target) {
      super(target);
   }

   @Override
   protected double toNormalized(final Integer value, final Unit unit) {
      final IndexedValueAtom parameter = getTarget();
      return parameter.getNormalizer().normalize(value);
   }


   @Override
   public void setValue(final Integer value) {
      modify(() -> ((IndexedValueAtom) getTarget()).setIndex(value));
   }

   @Override
   public Integer getValue() {
      final IndexedValueAtom parameter = getTarget();
      return parameter.getIndex();
   }

   /**
    * The unit is not used here, so writing with a unit sets the same index that setValue would.
    */
   @Override
   protected void setValueWithUnit(final Integer value, final Unit unit) {
      modify(() -> getIndexedValue().setIndex(value));
   }


   private IndexedValueAtom getIndexedValue() {
      return (IndexedValueAtom) getTarget();
   }
}
