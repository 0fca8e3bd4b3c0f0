package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LayerEvents;

/**
 * Collects the entries of a menu in the order they are added: items and entries name a group
 * and a command of the given source, commands stand alone.
 */
public class MenuBuilder {
   /** One line of the menu; the source is null for a plain command. */
   public static final class Entry {
      public final LayerEvents source;
      public final int group;
      public final int command;

      Entry(final LayerEvents source, final int group, final int command) {
         this.source = source;
         this.group = group;
         this.command = command;
      }
   }

   private final List<Entry> entries = new ArrayList<>();

   public static MenuBuilder create() {
      return new MenuBuilder();
   }

   public void addItem(final LayerEvents source, final int group, final int command) {
      this.entries.add(new Entry(source, group, command));
   }

   public void addEntry(final LayerEvents source, final int group, final int command) {
      this.entries.add(new Entry(source, group, command));
   }

   public void addCommand(final int command) {
      this.entries.add(new Entry(null, 0, command));
   }

   public List<Entry> getEntries() {
      return Collections.unmodifiableList(this.entries);
   }

   public boolean isEmpty() {
      return this.entries.isEmpty();
   }
}
