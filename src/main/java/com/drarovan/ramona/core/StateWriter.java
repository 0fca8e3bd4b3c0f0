package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LayerEvents;

/**
 * Writes the state entries of a tool: each names a source, a key and a value id, kept in order.
 */
public class StateWriter implements SymbolCanvas {
   private final List<Object[]> entries = new ArrayList<>();

   public void write(final LayerEvents source, final int first, final int second) {
      this.entries.add(new Object[] { source, first, second });
   }

   public void writeEntry(final LayerEvents source, final int first, final int second) {
      this.entries.add(new Object[] { source, first, second });
   }

   /** The same as {@link #write}, under the name the comp-region actions call. */
   public void register(final LayerEvents source, final int first, final int second) {
      this.write(source, first, second);
   }

   /** The same as {@link #write}, under the name the selection behaviours call. */
   @Override
   public void drawSymbol(final LayerEvents source, final int symbol, final int key) {
      this.write(source, symbol, key);
   }

   /** The entries as { source, first id, second id }, in the order they were given. */
   public List<Object[]> getEntries() {
      return Collections.unmodifiableList(this.entries);
   }
}
