package com.drarovan.flt.document.api.document;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import unnamed.ModulationTarget;

class ApiTimeSignatureTest {

   /** An extension's signature, packed as the transport stores it, reads back as given. */
   @Test
   void packedSignatureReadsBack() {
      final int packed = new ApiTimeSignature(7, 8, 16).getIntValue();
      assertEquals(7, ModulationTarget.numerator(packed));
      assertEquals(8, ModulationTarget.denominator(packed));
      assertEquals(16, ModulationTarget.tickRate(packed));
      assertEquals("7/8", ModulationTarget.format(packed));
   }

   /** The clip properties accept typed signatures and reject text that is none. */
   @Test
   void parsesTypedSignature() {
      assertEquals("3+2+2/8", ModulationTarget.format(ModulationTarget.parse("3+2+2/8")));
      assertEquals(7, ModulationTarget.numerator(ModulationTarget.parse("3+2+2/8")));
      assertFalse(ModulationTarget.isValid(ModulationTarget.parse("4/3")));
      assertFalse(ModulationTarget.isValid(ModulationTarget.parse("x/4")));
   }
}
