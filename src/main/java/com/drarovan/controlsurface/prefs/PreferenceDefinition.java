/*
 * Carries a preference's fixed text and flags together with two growable entry lists, filled
 * within the package through addPrimaryEntry and addSecondaryEntry and read by PreferenceGroup
 * when it syncs its handles.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

class PreferenceDefinition {
   public String getLabel() {
      return this.label;
   }
   public String getKey() {
      return this.key;
   }
   public String getDescription() {
      return this.description;
   }
   public boolean isExclusive() {
      return this.exclusive;
   }
   public boolean isHidden() {
      return this.hidden;
   }
   /**
    * Returns the list itself, not a copy, so changes made through it reach the definition.
    */
   public List getPrimaryEntries() {
      return this.primaryEntries;
   }
   public List getSecondaryEntries() {
      return this.secondaryEntries;
   }

   void addPrimaryEntry(PreferenceEntry entry) {
      this.primaryEntries.add(entry);
   }

   void addSecondaryEntry(PreferenceEntry entry) {
      this.secondaryEntries.add(entry);
   }

   /**
    * True when either list has at least one entry; a definition with both lists empty gives false.
    */
   public boolean hasEntries() {
      return !this.primaryEntries.isEmpty() || !this.secondaryEntries.isEmpty();
   }

   public PreferenceDefinition(String label, String key, String description, boolean isExclusive, boolean isHidden) {
      this.label = label;
      this.key = key;
      this.description = description;
      this.exclusive = isExclusive;
      this.hidden = isHidden;
   }

   private final String label;
   private final String key;
   private final String description;
   private final boolean exclusive;
   private final boolean hidden;
   private final List primaryEntries = new ArrayList(5);
   private final List secondaryEntries = new ArrayList(5);
}
