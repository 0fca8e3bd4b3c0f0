package com.drarovan.flt.document.core.master.device;

/**
 * An item of a device found by its name: the name is its id.
 */
public class NamedItem {
   private String name;
   private int nameFlag;
   private boolean initComplete;

   protected final void setName(final String name, final int nameFlag) {
      this.name = name;
      this.nameFlag = nameFlag;
   }

   public String getName() {
      return name;
   }

   public String getId() {
      return name;
   }

   protected final void completeInit() {
      initComplete = true;
   }

   public boolean isInitComplete() {
      return initComplete && name != null;
   }
}
