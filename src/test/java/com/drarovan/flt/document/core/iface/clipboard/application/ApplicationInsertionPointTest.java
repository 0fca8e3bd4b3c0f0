/*
 * Checks that an ApplicationInsertionPoint hands a paste to an ApplicationInsertionVisitor,
 * passing itself, and returns the action that visitor gives. It also checks the visitor type the
 * point reports and that points on different items differ.
 */
package com.drarovan.flt.document.core.iface.clipboard.application;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import unnamed.InsertionAction;
import unnamed.ModifierState;

class ApplicationInsertionPointTest {

   /** A paste on the application goes to the application's visitor, with the point it was made on. */
   @Test
   void pasteReachesApplicationVisitor() {
      final InsertionAction action = new InsertionAction() {
      };
      // A one-element array, so that the anonymous visitor can record the point it was given.
      final ApplicationInsertionPoint[] visited = new ApplicationInsertionPoint[1];
      final ApplicationInsertionVisitor visitor = new ApplicationInsertionVisitor() {
         @Override
         public InsertionAction visitApplication(final ApplicationInsertionPoint point, final ModifierState state) {
            visited[0] = point;
            return action;
         }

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
      };
      final Object item = new Object();
      final ApplicationInsertionPoint point = new ApplicationInsertionPoint(item);
      // getValue with no modifier bits set calls visitApplication and returns its action as it is.
      assertSame(action, point.getValue(visitor, 0));
      assertSame(point, visited[0]);
      assertSame(ApplicationInsertionVisitor.class, point.getVisitorType());
      // Points made on two different items are not equal.
      assertNotEquals(point, new ApplicationInsertionPoint(new Object()));
   }
}
