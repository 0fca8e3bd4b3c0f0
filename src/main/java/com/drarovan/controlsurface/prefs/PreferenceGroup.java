/*
 * Keeps a group model of port handles and their pairings in step with a PreferenceDefinition.
 * create builds a group, and initialize copies the definition's text and flags. applyDefinition
 * then syncs the primary and secondary handle lists by key against the definition's entries and
 * rebuilds the pairs for each side. The other methods are read-only lookups over those two sides,
 * chosen by a primary flag, and over the owning DeviceMappingList.
 */
package com.drarovan.controlsurface.prefs;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import unnamed.Checks;
import unnamed.GroupModel;

public class PreferenceGroup extends PreferenceGroupBase implements GroupModel {
   public static PreferenceGroup create(PreferenceDefinition q) {
      PreferenceGroup group = new PreferenceGroup();
      group.initialize(q);
      group.completeInitialization();
      assert Checks.isOk(group.checkIntegrity());
      return group;
   }

   protected PreferenceGroup() {
   }

   protected final void initialize(PreferenceDefinition q) {
      initFields(q.getLabel(), q.getKey(), q.getDescription(), q.isExclusive(), q.isHidden());
      applyDefinition(q);
   }

   private void syncPrimaryItems(List out) {
      // The index advances only when an item is kept, because removing item i shifts the next one
      // into slot i; for keys [a, b, c] against entries [a, c], b is removed at i = 1 and c is
      // then checked at i = 1.
      for (int i = 0; i < this.getPrimaryItemCount(); ) {
         final String key = (getPrimaryItem(i)).getKey();
         if (!(((List<PreferenceEntry>) out).stream().anyMatch(item -> item.getKey().equals(key)))) {
            removePrimaryItem((this.getPrimaryItem(i)), i, true);
         }
         else {
            ++i;
         }
      }

      // A handle whose key matches an entry is updated in place, so it keeps its identity and
      // rebuildPairs can reuse its pair; an entry with no handle gets a new one.
      for (final PreferenceEntry model : (List<PreferenceEntry>) out) {
         final String key = model.getKey();
         PortHandle handle = ((List<PortHandle>) getPrimaryItems()).stream().filter(item -> Objects.equals(item.getKey(), key)).findFirst().orElse((PortHandle) null);
         if (handle == null) {
            addPrimaryItem(PortHandle.create(model.getLabel(), model.getKey(), model.getDescription()));
         }
         else {
            handle.update(model);
         }
      }

   }

   private void syncSecondaryItems(List out) {
      for (int i = 0; i < this.getSecondaryItemCount(); ) {
         final String identifier = (getSecondaryItem(i)).getKey();
         if (!(((List<PreferenceEntry>) out).stream().anyMatch(model -> model.getKey().equals(identifier)))) {
            removeSecondaryItem((this.getSecondaryItem(i)), i, true);
         } else {
            ++i;
         }
      }

      for (final PreferenceEntry model : (List<PreferenceEntry>) out) {
         final String itemKey = model.getKey();
         PortHandle handle = ((List<PortHandle>) getSecondaryItems()).stream()
                                              .filter(h -> Objects.equals(h.getKey(), itemKey))
                                              .findFirst()
                                              .orElse((PortHandle) null);
         if (handle == null) {
            addSecondaryItem(PortHandle.create(model.getLabel(), model.getKey(), model.getDescription()));
         } else {
            handle.update(model);
         }
      }
   }

   /**
    * Counts the groups before this one in the owner's list that share both its label and key, so
    * groups [A, B, A, this A] give 2; if this group is not in the list, every matching group is
    * counted.
    */
   public int getSiblingIndex() {
      Iterator it = getOwner().getGroups().iterator();
      int index = 0;

      while (it.hasNext()) {
         PreferenceGroup group = (PreferenceGroup) it.next();
         if (group == this) {
            break;
         }

         if (group.getLabel().equals(getLabel()) && group.getKey().equals(getKey())) {
            ++index;
         }
      }

      return index;
   }

   void applyDefinition(PreferenceDefinition item) {
      setExclusive(item.isExclusive());
      setHidden(item.isHidden());
      syncPrimaryItems((item.getPrimaryEntries()));
      syncSecondaryItems((item.getSecondaryEntries()));
      // Pairs are rebuilt only after both item lists are synced, because pairing reads the current
      // order of each list.
      rebuildPairs(true);
      rebuildPairs(false);
   }

   public boolean hasEnabledItems(boolean primary) {
      Iterator it = this.getItems(primary).iterator();

      PortHandle handle;
      // Returns true at the first enabled handle, and false for an empty list or one with no
      // enabled handle.
      do {
         if (!it.hasNext()) {
            return false;
         }

         handle = (PortHandle) it.next();
      } while (!handle.isEnabled());

      return true;
   }

   public List getItems(boolean primary) {
      return primary ? this.getPrimaryItems() : this.getSecondaryItems();
   }

   public List getEnabledItems(boolean primary) {
      return ((List<PortHandle>) this.getItems(primary)).stream().filter(handle -> handle.isEnabled()).toList();
   }

   public DeviceMappingList getOwner() {
      return (DeviceMappingList) getParent();
   }

   public PortHandle findItem(boolean primary, String identifier, boolean enabled) {
      Iterator it = this.getItems(primary).iterator();

      PortHandle handle;
      do {
         // The inner loop skips handles with another identifier, and the outer loop restarts it
         // when the identifier matches but the enabled state does not, so the first handle
         // matching both is returned, or null if none does.
         do {
            if (!it.hasNext()) {
               return null;
            }

            handle = (PortHandle) it.next();
         } while (!handle.getIdentifier().equals(identifier));
      } while (handle.isEnabled() != enabled);

      return handle;
   }

   public PortRouting findPair(PortHandle item1, PortHandle item2) {
      // Searches only the side that item1 is on and matches both handles by identity, not by key.
      Iterator it = this.getPairs(item1.isPrimary()).iterator();

      PortRouting p;
      do {
         do {
            if (!it.hasNext()) {
               return null;
            }

            p = (PortRouting) it.next();
         } while (p.getFirst() != item1);
      } while (p.getSecond() != item2);

      return p;
   }

   public List getPairs(boolean primary) {
      return primary ? this.getPrimaryPairs() : this.getSecondaryPairs();
   }

   public void forEachItem(boolean primary, Consumer consumer) {
      for (PortHandle currentItem : (List<PortHandle>) this.getItems(primary)) {
         consumer.accept(currentItem);
      }

   }

   public void forEachPair(boolean primary, Consumer consumer) {
      for (PortRouting currentPair : (List<PortRouting>) this.getPairs(primary)) {
         consumer.accept(currentPair);
      }

   }

   /**
    * Pairs neighbours at indices (0,1), (2,3) and so on; with five items the fifth is left with a
    * null pair. An existing pair with the same two handles in that order is reused; otherwise
    * every pair on that side containing either handle is removed before a new pair is added.
    */
   private void rebuildPairs(boolean primary) {
      final List items = getItems(primary);
      final int count = items.size();

      // Clearing every item first leaves an odd trailing item unpaired rather than pointing at a
      // stale pair.
      for (final PortHandle item : (List<PortHandle>) items) {
         item.setPair((PortRouting) null);
      }

      for (int i = 0; i < count - 1; i += 2) {
         final PortHandle item1 = (PortHandle) items.get(i);
         final PortHandle item2 = (PortHandle) items.get(i + 1);

         PortRouting pair = findPair(item1, item2);

         if (pair == null) {
            ((List<PortRouting>) getPairs(primary))
                          .stream()
                          .filter(p -> p.contains(item1) || p.contains(item2))
                          .forEach(p -> {
                             if (primary) {
                                removePrimaryPair(p, true);
                             } else {
                                removeSecondaryPair(p, true);
                             }
                          });
            pair = PortRouting.create(item1, item2);
            if (primary) {
               addPrimaryPair(pair);
            } else {
               addSecondaryPair(pair);
            }
         }

         item1.setPair(pair);
         item2.setPair(pair);
      }

   }
}
