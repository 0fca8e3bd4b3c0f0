package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LayerEvents;

/**
 * Output of property values: each value is the source, the property id and the value id, kept in order.
 */
public class PropertyOutput {
   private final List<Object[]> entries = new ArrayList<>();

   public void write(final LayerEvents source, final int first, final int second) {
      this.entries.add(new Object[] { source, first, second });
   }

   /** The entries as { source, first id, second id }, in the order they were given. */
   public List<Object[]> getEntries() {
      return Collections.unmodifiableList(this.entries);
   }
}
