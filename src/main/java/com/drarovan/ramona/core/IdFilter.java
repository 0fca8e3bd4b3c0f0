/*
 * Filters members by ID. A member passes when its own ID is in a sorted int array, or when a hash
 * of the object's type ID and the member ID is in a sorted long array. Either array may be null
 * but not both, and both must stay sorted for the binary searches to be correct.
 */
package com.drarovan.ramona.core;

import java.util.Arrays;

import unnamed.ListFilters;
import unnamed.Checks3;
import unnamed.MemberInfo;
import unnamed.LayerEvents;

/**
 * Accepts any parameter with one of the specified IDs.
 */
public class IdFilter implements UnitFilter {

  private final int[] ids;

  private final long[] hashes;

  public IdFilter(LayerEvents layer, String... names) {
    this(IdSet.fromNames(layer, names));
  }

  public IdFilter(IdSet idSet) {
    this(idSet.getIds(), idSet.getHashes());
  }

  private IdFilter(int[] ids, long[] hashes) {
    assert Checks3.check(((ids != null) ? (ListFilters.isSorted(ids)) : true));
    assert Checks3.check(((hashes != null) ? (ListFilters.isSorted(hashes)) : true));
    // At least one lookup array must exist, or no member could ever pass.
    assert Checks3.check(((ids != null) || (hashes != null)));

    this.ids = ids;
    this.hashes = hashes;
  }

  @Override
  public boolean test(MemberInfo member, ModelObject object) {
    final int id = member.getId();

    if (this.ids != null) {
      assert Checks3.check((ListFilters.isSorted(this.ids)));

      // For example, with ids {3, 7, 12}, ID 7 is found at index 1 and passes. ID 5 gives a
      // negative insertion point and falls through to the hash check.
      if (Arrays.binarySearch(this.ids, id) >= 0) {
        return true;
      }
    }

    if ((hashes != null)) {
      assert Checks3.check((ListFilters.isSorted(hashes)));

      // The hash is computed only when a hash array exists, and it depends on the object's type,
      // so the same member ID can pass for one type and fail for another.
      final long hash = IdSet.hash((object.getType().getTypeId()), id);

      if (Arrays.binarySearch(hashes, hash) >= 0) {
        return true;
      }
    }

    return false;
  }

  /**
   * Whether the member of the object passes this filter, as {@link #test} decides it.
   */
  public boolean isRelevant(MemberInfo member, ModelObject object) {
    return test(member, object);
  }
}
