package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LayerEvents;

/**
 * The bindings of a tool: each ties a source to a trigger id and a command id, kept in order.
 */
public class ToolBindings implements BindingRegistry {
   private final List<Object[]> entries = new ArrayList<>();

   @Override
   public void bind(final LayerEvents source, final int first, final int second) {
      this.entries.add(new Object[] { source, first, second });
   }

   /** The entries as { source, first id, second id }, in the order they were given. */
   public List<Object[]> getEntries() {
      return Collections.unmodifiableList(this.entries);
   }
}
