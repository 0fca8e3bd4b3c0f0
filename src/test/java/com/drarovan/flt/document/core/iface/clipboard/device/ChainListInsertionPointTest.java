/*
 * Checks that a ChainListInsertionPoint sends a paste to visitChainList of a device insertion
 * visitor, with itself and the held modifiers. It also checks how two such points compare.
 * TestVisitor stubs the other visits, so the test overrides only the chain list one, and a stub
 * owner gives the point its list owner.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.ChainListOwner;

import unnamed.ChainList;
import unnamed.Completion;
import unnamed.InsertModifier;
import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;

class ChainListInsertionPointTest {

   /** Pasting devices into a device's chain list goes to the device visitor, with the point and modifiers. */
   @Test
   void pasteIntoChainListReachesDeviceVisitor() {
      final InsertionAction action = new InsertionAction() {
      };
      final ChainListInsertionPoint[] visited = new ChainListInsertionPoint[1];
      // Holds the ModifierState that the visitor receives, so the COPY bit can be checked
      // afterwards.
      final ModifierState[] held = new ModifierState[1];
      final TestVisitor visitor = new TestVisitor() {
         @Override
         public InsertionAction visitChainList(final ChainListInsertionPoint point, final ModifierState modifiers) {
            visited[0] = point;
            held[0] = modifiers;
            return action;
         }
      };
      // An owner stub with no target, no chain list and no insertion, since the test only
      // dispatches and compares points.
      final ChainListOwner owner = new ChainListOwner() {
         @Override
         public unnamed.Project2 getTargetObject() {
            return null;
         }

         @Override
         public ChainList getChainList() {
            return null;
         }

         @Override
         public void insertItems(final List items, final int index, final boolean attachCables, final Completion completion) {
         }
      };
      // A point at index 2 of the owner's list, with null as the third argument.
      final ChainListInsertionPoint point = new ChainListInsertionPoint(owner, 2, null);

      // The COPY bit becomes a ModifierState whose isCopy is true.
      assertSame(action, point.getValue(visitor, InsertModifier.COPY.getBit()));
      assertSame(point, visited[0]);
      assertTrue(held[0].isCopy());
      // Two points on the same place of the same list are one target; another index is another.
      assertEquals(point, new ChainListInsertionPoint(owner, 2, new Object()));
      assertNotEquals(point, new ChainListInsertionPoint(owner, 3, null));
      // The six-argument form with both flags true differs from the plain point at the same owner
      // and index.
      assertNotEquals(point, new ChainListInsertionPoint(owner, 2, null, true, true, null));
   }

   /**
    * Returns null from the drum pad, device chain and drum mixer visits and reports itself active
    * and ready, which leaves only visitChainList to each test.
    */
   private abstract static class TestVisitor implements DeviceInsertionVisitor, PluginSlot {
      @Override
      public InsertionAction visitDrumPad(final DrumPadInsertionPoint point, final ModifierState modifiers) {
         return null;
      }

      @Override
      public InsertionAction visitDeviceChain(final DeviceChainInsertionPoint point, final ModifierState modifiers) {
         return null;
      }

      @Override
      public InsertionAction visitDrumMixerChannel(final DrumMixerChannelInsertionPoint point, final ModifierState modifiers) {
         return null;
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
   }
}
