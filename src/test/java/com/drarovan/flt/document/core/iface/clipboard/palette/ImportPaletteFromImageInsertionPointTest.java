/*
 * Checks that an ImportPaletteFromImageInsertionPoint asks a PaletteImportTarget for its import
 * operation, passing the point and the held modifiers. The operation comes back unchanged, and the
 * point names PaletteImportTarget as its visitor type.
 */
package com.drarovan.flt.document.core.iface.clipboard.palette;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.InsertModifier;
import unnamed.InsertionOperation;
import unnamed.ModifierState;

class ImportPaletteFromImageInsertionPointTest {

   /** Pasting an image as a palette asks the palette target for its import, with the modifiers held. */
   @Test
   void pasteOnPaletteTargetAsksItForTheImport() {
      final InsertionOperation operation = new InsertionOperation() {
      };
      // One-element arrays record the point and the modifiers that the target receives.
      final ImportPaletteFromImageInsertionPoint[] asked = new ImportPaletteFromImageInsertionPoint[1];
      final ModifierState[] held = new ModifierState[1];
      final PaletteImportTarget target = new PaletteImportTarget() {
         @Override
         public InsertionOperation createImportOperation(final ImportPaletteFromImageInsertionPoint point,
               final ModifierState modifiers) {
            asked[0] = point;
            held[0] = modifiers;
            return operation;
         }

         @Override
         public boolean isActive() {
            return true;
         }

         // No description is given, and the test does not read one.
         @Override
         public unnamed.Formatter describe() {
            return null;
         }

         @Override
         public boolean isReady() {
            return true;
         }

         @Override
         public void setActive(final boolean active) {
         }
      };
      final ImportPaletteFromImageInsertionPoint point = new ImportPaletteFromImageInsertionPoint();

      // With the COPY bit set, the target gets a ModifierState whose isCopy is true.
      assertSame(operation, point.getValue(target, InsertModifier.COPY.getBit()));
      assertSame(point, asked[0]);
      assertTrue(held[0].isCopy());
      // The point's visitor type is the target interface itself.
      assertSame(PaletteImportTarget.class, point.getVisitorType());
   }
}
