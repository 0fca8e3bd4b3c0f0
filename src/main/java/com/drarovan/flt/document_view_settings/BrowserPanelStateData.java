package com.drarovan.flt.document_view_settings;

import com.drarovan.flt.document.core.iface.clipboard.device.StatementSource;

import com.drarovan.base.io.ReadException;
import com.drarovan.ramona.serial.DebugLocation;

import unnamed.Checks;
import unnamed.OwnedState;
import unnamed.Preconditions;
import unnamed.StateOwner;

/**
 * Data record for the browser panel state. It can have one optional owner, which is notified after
 * state has been read in.
 */
public class BrowserPanelStateData extends StatementSource implements OwnedState {

   static final boolean assertionsDisabled = !BrowserPanelStateData.class.desiredAssertionStatus();

   /**
    * Builds a fully set-up record: init sets the id with an empty byte payload, then completeSetup
    * runs. The result must report isValid.
    */
   public static BrowserPanelStateData create(int id) {
      BrowserPanelStateData data = new BrowserPanelStateData();
      data.init(id);
      data.completeSetup();
      if (!assertionsDisabled && !Preconditions.check(data.isValid())) {
         throw new AssertionError();
      } else {
         return data;
      }
   }

   private StateOwner owner;

   protected BrowserPanelStateData() {
   }

   protected final void init(int id) {
      // Starts with an empty byte array rather than null.
      this.initialize(id, new byte[0]);
   }

   @Override
   public void readFrom(DebugLocation source) throws ReadException {
      // The owner is notified only after the base read has finished; if reading throws
      // ReadException, the owner is not notified.
      super.readFrom(source);
      // let the owner know that new state has been read
      if (this.owner != null) {
         this.owner.onStateRead(this);
      }

   }

   public StateOwner getOwner() {
      return this.owner;
   }

   public void setOwner(StateOwner newOwner) {
      // A new owner must be active. Passing null is always allowed by this check.
      if (!assertionsDisabled && !Checks.check(newOwner != null ? newOwner.isActive() : true)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Checks.check((newOwner != null) != (this.owner != null))) {
         throw new AssertionError();
      } else {
         this.owner = newOwner;
      }
   }
}
