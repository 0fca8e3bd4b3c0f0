package com.drarovan.nitro;

/**
 * One incoming value of a phi instruction: the value and the label of the block it comes from.
 */
final class LabelledOperand
{
   LabelledOperand(final String label, final NameTypePair value)
   {
      this.label = label;
      this.value = value;
   }

   final String label;
   final NameTypePair value;
}
