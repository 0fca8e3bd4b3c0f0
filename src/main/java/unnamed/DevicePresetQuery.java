/*
 * Selects index items by device membership: it evaluates an inner query against device categories
 * and turns the results into a matcher for each item. create folds a match-all or match-none inner
 * query into that same constant query. For a device item, the primary category yields a set of
 * UUIDs. For other items, the secondary category yields a set of type ids and a set of kinds. Each
 * set is filled at most once, when first needed, and later createMatcher calls on the same query
 * reuse it.
 */
package unnamed;

import com.drarovan.base.io.DataWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class DevicePresetQuery extends Query {
   private final HierarchicalCategory primary;
   private final HierarchicalCategory secondary;
   private final Query inner;
   /**
    * Lazily filled caches: null means not yet computed, and an empty set means computed with no
    * hits.
    */
   private Set uuidSet;
   private IntSet typeIdSet;
   private IntSet kindSet;

   public static Query create(final HierarchicalCategory deviceHierarchicalCategory, final HierarchicalCategory deviceTypeHierarchicalCategory, final Query inner) {
      // Compares by identity with the shared instances, so an inner match-all or match-none is
      // returned as is and no DevicePresetQuery is built.
      if (inner == MatchAllQuery.getInstance()) {
         return MatchAllQuery.getInstance();
      } else if (inner == MatchNoneQuery.getInstance()) {
         return MatchNoneQuery.getInstance();
      } else {
         return new DevicePresetQuery(deviceHierarchicalCategory, deviceTypeHierarchicalCategory, inner);
      }
   }

   private DevicePresetQuery(final HierarchicalCategory deviceHierarchicalCategory, final HierarchicalCategory deviceTypeHierarchicalCategory,
                             final Query inner) {
      this.primary = deviceHierarchicalCategory;
      this.secondary = deviceTypeHierarchicalCategory;
      this.inner = inner;
   }

   @Override
   public ItemMatcher createMatcher(IndexItem setItem, IndexContext retransformIndex) {
      if (setItem instanceof DeviceItem) {
         // With no primary category, no device item can match.
         if (this.primary == null) {
            return NoMatch.getInstance();
         } else {
            // The first call visits the primary category with the inner query and collects the
            // UUIDs; later calls reuse the set.
            if (this.uuidSet == null) {
               this.uuidSet = new HashSet();
               this.primary.visitMatching(this.inner, new UuidCollector(this.uuidSet));
            }

            assert Checks.isTrue(this.uuidSet != null);

            // Chooses the matcher by set size: 0 gives NoMatch, 1 gives SingleUuidMatcher with
            // that one UUID, and 2 or more gives DeviceUuidMatcher with set lookups.
            if (this.uuidSet.isEmpty()) {
               return NoMatch.getInstance();
            } else if (this.uuidSet.size() == 1) {
               return new SingleUuidMatcher((UUID) this.uuidSet.iterator().next(), (DeviceItem) setItem, retransformIndex);
            } else {
               return new DeviceUuidMatcher(this.uuidSet, (DeviceItem) setItem);
            }
         }
      } else if (this.secondary == null) {
         return NoMatch.getInstance();
      } else {
         IndexSetMatcher tidMatcher = null;
         // An item may be both a TypedItem and a KindItem, so each interface gets its own matcher
         // built from its own cached set.
         if (setItem instanceof TypedItem) {
            if (this.typeIdSet == null) {
               this.typeIdSet = new IntHashSet();
               this.secondary.visitMatching(this.inner, new CounterVisitor(this.typeIdSet));
            }

            assert Checks.isTrue(this.typeIdSet != null);

            if (!this.typeIdSet.isEmpty()) {
               tidMatcher = new IndexSetMatcher(this.typeIdSet, (TypedItem) setItem);
            }
         }

         KindMatcher kMatcher = null;
         if (setItem instanceof KindItem) {
            if (this.kindSet == null) {
               this.kindSet = new IntHashSet();
               this.secondary.visitMatching(this.inner, new KindCollector(this.kindSet));
            }

            assert Checks.isTrue(this.kindSet != null);

            if (!this.kindSet.isEmpty()) {
               kMatcher = new KindMatcher(this.kindSet, (KindItem) setItem);
            }
         }

         // If both matchers exist they are joined in a Duo, and if only one exists it is returned
         // alone. If neither exists, because the item is of neither kind or both sets are empty,
         // the result is NoMatch.
         if (tidMatcher != null) {
            return kMatcher != null ? new Duo(tidMatcher, kMatcher) : tidMatcher;
         } else {
            return kMatcher != null ? kMatcher : NoMatch.getInstance();
         }
      }
   }

   @Override
   public int getWeight() {
      return 3;
   }

   @Override
   public void write(DataWriter writer) throws IOException {
      // Writes the keyword name, the equals operator and the inner query's string form; the two
      // categories are not written.
      writer.writeString("presets_for_device_query");
      writer.writeString(QueryOperator.EQUALS.toString());
      writeNested(this.inner.toString(), writer);
   }

   @Override
   protected boolean equalsSameType(Query query) {
      // Equality compares only the inner query; the categories and the caches play no part.
      return this.inner.equals(((DevicePresetQuery) query).inner);
   }

   @Override
   public void collectTerms(List queries) {
   }

   @Override
   public Set getValuesFor(QueryKeyword keyword) {
      return null;
   }
}
