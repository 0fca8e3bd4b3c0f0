/*
 * Visitor that gathers each visited item into the caller's map, keyed by UUID, and follows only
 * relationships that are not optional. The map is shared, so the caller sees entries as they are
 * added.
 */
package com.drarovan.ramona.core;

import java.util.Map;
import java.util.UUID;

import unnamed.Checks3;
import unnamed.Relationship;
import com.drarovan.controlsurface.prefs.IdentifiedObject;
import unnamed.PhiIncoming;

class MapCollectingVisitor implements AttributeItem {
   final Map entries;
   final PhiIncoming owner;

   MapCollectingVisitor(PhiIncoming owner, Map entries) {
      this.owner = owner;
      this.entries = entries;
   }

   public void putEntry(IdentifiedObject entry) {
      UUID uuid = entry.getUuid();
      IdentifiedObject existing = (IdentifiedObject)this.entries.get(uuid);

      // Each UUID is expected once; with assertions off, a duplicate replaces the earlier entry.
      assert Checks3.check(existing == null);

      this.entries.put(uuid, entry);
   }

   public boolean accepts(Callback object) {
      return true;
   }

   public boolean acceptsRelation(Relationship relationship, Callback object) {
      // Optional relationships are not followed, so objects reachable only through them are not
      // collected.
      return !relationship.isOptional();
   }

   public void visit(Object item) {
      IdentifiedObject entry = (IdentifiedObject)item;
      this.putEntry(entry);
   }
}
