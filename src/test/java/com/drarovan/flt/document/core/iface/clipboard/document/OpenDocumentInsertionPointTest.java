/*
 * Checks that an OpenDocumentInsertionPoint hands a paste to visitOpenDocument of a document
 * visitor, passing itself. It returns that visitor's action and equals any other point of its
 * kind.
 */
package com.drarovan.flt.document.core.iface.clipboard.document;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;

class OpenDocumentInsertionPointTest {

   /** A document file pasted where documents open goes to the visitor that opens it, with that point. */
   @Test
   void pastedDocumentFileIsOpenedByDocumentVisitor() {
      final InsertionAction open = new InsertionAction() {
      };
      final OpenDocumentInsertionPoint[] visited = new OpenDocumentInsertionPoint[1];
      final OpenDocumentInsertionPoint point = new OpenDocumentInsertionPoint();

      // No modifier bits are set; the anonymous DocumentFile overrides only the open-document
      // visit.
      assertSame(open, point.getValue(new DocumentFile() {
         @Override
         public InsertionAction visitOpenDocument(final OpenDocumentInsertionPoint at, final ModifierState modifiers) {
            visited[0] = at;
            return open;
         }
      }, 0));
      // The visitor got the very point that getValue was called on.
      assertSame(point, visited[0]);
      // Every open-document point is the same place.
      assertEquals(point, new OpenDocumentInsertionPoint());
   }

   /**
    * Reports the slot active and ready and does nothing on setActive, so a test supplies only the
    * visit method.
    */
   private abstract static class DocumentFile implements DocumentInsertionVisitor, PluginSlot {
      @Override
      public boolean isActive() {
         return true;
      }

      @Override
      public boolean isReady() {
         return true;
      }

      @Override
      public void setActive(final boolean active) {
      }
   }
}
