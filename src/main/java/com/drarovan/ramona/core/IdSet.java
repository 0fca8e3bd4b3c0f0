package com.drarovan.ramona.core;

import java.util.Arrays;

import unnamed.LayerEvents;

/**
 * A set of members, named by member id or by the hash of a type id and a member id. Both lists
 * are sorted, so they can be searched.
 */
public final class IdSet {
   private final int[] ids;
   private final long[] hashes;

   public IdSet(final int[] ids, final long[] hashes) {
      this.ids = ids == null ? null : ids.clone();
      this.hashes = hashes == null ? null : hashes.clone();
      if (this.ids != null) {
         Arrays.sort(this.ids);
      }
      if (this.hashes != null) {
         Arrays.sort(this.hashes);
      }
   }

   /** One key for a member of a type: the type id in the high half, the member id in the low. */
   public static long hash(final int typeId, final int memberId) {
      return ((long) typeId << 32) | (memberId & 0xFFFFFFFFL);
   }

   /**
    * The set of the named members. A name is a member id, or a type id and a member id joined by
    * a dot.
    */
   public static IdSet fromNames(final LayerEvents layer, final String... names) {
      final int[] ids = new int[names.length];
      final long[] hashes = new long[names.length];
      int idCount = 0;
      int hashCount = 0;
      for (final String name : names) {
         final int dot = name.indexOf('.');
         if (dot < 0) {
            ids[idCount++] = Integer.parseInt(name.trim());
         } else {
            hashes[hashCount++] = hash(Integer.parseInt(name.substring(0, dot).trim()), Integer.parseInt(name.substring(dot + 1).trim()));
         }
      }
      return new IdSet(idCount == 0 ? null : Arrays.copyOf(ids, idCount), hashCount == 0 ? null : Arrays.copyOf(hashes, hashCount));
   }

   /** The member ids, sorted; null when the set names none by id. */
   public int[] getIds() {
      return this.ids;
   }

   /** The type and member hashes, sorted; null when the set names none that way. */
   public long[] getHashes() {
      return this.hashes;
   }
}
