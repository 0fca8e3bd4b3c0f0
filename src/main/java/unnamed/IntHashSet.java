/*
 * Implements IntSet by boxing each int into a java.util.HashSet. Every operation delegates to that
 * set and returns its answer.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * An {@link IntSet} kept in a hash set.
 */
public class IntHashSet implements IntSet {
   private final Set<Integer> values = new HashSet<>();

   @Override
   public boolean add(final int value) {
      // Returns false when the value is already present, and the set stays unchanged.
      return this.values.add(value);
   }

   @Override
   public boolean contains(final int value) {
      return this.values.contains(value);
   }

   @Override
   public boolean remove(final int value) {
      // The int is boxed and matched by equality.
      return this.values.remove(value);
   }

   @Override
   public boolean isEmpty() {
      return this.values.isEmpty();
   }

   @Override
   public int size() {
      return this.values.size();
   }
}
