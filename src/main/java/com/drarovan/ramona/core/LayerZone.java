package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LayerEvents;

/**
 * A zone made of layers; each layer names its source, its depth and its id, kept in order.
 */
public class LayerZone implements LayerConfigurator {
   private final List<Object[]> entries = new ArrayList<>();

   @Override
   public void addLayer(final LayerEvents source, final int first, final int second) {
      this.entries.add(new Object[] { source, first, second });
   }

   /** The entries as { source, first id, second id }, in the order they were given. */
   public List<Object[]> getEntries() {
      return Collections.unmodifiableList(this.entries);
   }
}
