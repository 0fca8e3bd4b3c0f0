/*
 * Builds read-only lookups over a non-empty list of bindings once, at construction. The lookups
 * record which bindings pass the accepts filter, which slots they reach, which clips those slots
 * hold and which priority values occur. The constructor registers every binding's target and calls
 * computePriorities before testing any target with accepts. The methods here only read the lookups
 * after construction. The lower getters give the same data under slot and clip names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemIndex extends AbstractIndex {
  /**
   * Every distinct slot of an accepted binding, in first-seen order.
   */
  protected final List items;
  /**
   * keyedItems and keys are parallel lists: the slot at position n of keyedItems holds the clip at
   * position n of keys.
   */
  private final List keyedItems;
  private final List keys;
  /**
   * Created only when an accepted binding targets a DeviceEventSink, so it stays null otherwise.
   */
  private Map itemsByGroup;
  private final Map itemsByOwner;
  private final Map valuesByItem = new HashMap<>();
  protected final List sortedPriorities;
  private final List filteredSource;
  /**
   * These stay at Integer.MAX_VALUE and -1 when no binding is accepted.
   */
  private int minPriority = Integer.MAX_VALUE;
  private int maxPriority = -1;

  public ItemIndex(List targets) {
    assert Invariants.check(targets != null);
    assert Invariants.check(!targets.isEmpty());
    items = new ArrayList(targets.size());
    keyedItems = new ArrayList();
    keys = new ArrayList(targets.size());
    filteredSource = new ArrayList(targets.size());
    itemsByOwner = new HashMap();
    // Kept ascending and free of duplicates by the binary-search insertion in the constructor.
    sortedPriorities = new IndexBitSet(5);
    for (Object it : targets) {
      registerTarget(((Binding2) it).getTarget());
    }
    computePriorities();
    for (Object it : targets) {
      AbstractTrack track = ((Binding2) it).getTarget();
      if (!accepts(track))continue;
      filteredSource.add(it);
      int priority = ((Binding2) it).getIndex();
      assert Invariants.check(priority >= 0);
      if (track instanceof DeviceEventSink eventSink) {
        if (itemsByGroup == null) {
          itemsByGroup = new HashMap();
        }
        List group = (List) itemsByGroup.get(eventSink);
        if (group == null) {
          group = new ArrayList(5);
          itemsByGroup.put(eventSink, group);
        }
        group.add((SceneItem) it);
      }
      // A miss returns -(insertion point) - 1; for [1, 4] and priority 3 the search returns -2, so
      // 3 is inserted at index 1, giving [1, 3, 4]; a priority already present is skipped.
      int i = Collections.binarySearch(sortedPriorities, priority);
      if (i < 0) {
        sortedPriorities.add(-i - 1, priority);
      }
      maxPriority = Math.max(maxPriority, priority);
      minPriority = Math.min(minPriority, priority);
      for (Object slot : ((Binding2) it).getSlots()) {
        // A slot reached by several accepted bindings is indexed once, under the first of them.
        if (items.contains(slot))continue;
        items.add(slot);
        ChannelTrack owner = ((DeviceSlot2) slot).getTrack();
        List objs = (List) itemsByOwner.get(owner);
        if (objs == null) {
          objs = new ArrayList(5);
          itemsByOwner.put(owner, objs);
        }
        objs.add(slot);
        NoteClip2 settings = (NoteClip2) ((DeviceSlot2) slot).getSettingsPage();
        // Slots without a settings page still go into items and the owner lists, but not into the
        // keyed lists or the value map.
        if (settings != null) {
          keys.add(settings);
          keyedItems.add(slot);
          valuesByItem.put(slot, settings);
        }
        checkBinding((DeviceSlot2) slot, settings, priority);
      }
    }
  }

  protected void checkBinding(DeviceSlot2 slot, NoteClip2 settings, int priority) {
    // The map lookup also matches when settings is null, because slots without a settings page are
    // never put in the map.
    assert Invariants.check(priority == slot.getIndex());
    assert Invariants.check(settings == getValueFor(slot));
  }

  public List getKeys() {
    return Collections.unmodifiableList(keys);
  }

  public List getItems() {
    return Collections.unmodifiableList(items);
  }

  public List getKeyedItems() {
    return Collections.unmodifiableList(keyedItems);
  }

  public List getFilteredSource() {
    return Collections.unmodifiableList(filteredSource);
  }

  public List getItemsByOwner(ChannelTrack owner) {
    assert Invariants.check(owner != null);
    List objs = (List) itemsByOwner.get(owner);
    if (objs == null) {
      // An owner with no slots gets the shared empty list instead of null.
      return Collections.EMPTY_LIST;
    }
    assert Invariants.check(objs != null);
    assert Invariants.check(objs.size() > 0);
    return Collections.unmodifiableList(objs);
  }

  public List getItemsByGroup(DeviceEventSink group) {
    assert Invariants.check(group != null);
    List objs;
    if (itemsByGroup == null) {
      return Collections.EMPTY_LIST;
    }
    if ((objs = (List) itemsByGroup.get(group)) == null) {
      return Collections.EMPTY_LIST;
    }
    assert Invariants.check(objs != null);
    assert Invariants.check(!objs.isEmpty());
    // Unlike getItemsByOwner, this returns the group's own list rather than a read-only view.
    return objs;
  }

  public List getItemsFor(AbstractTrack parent) {
    // Any parent that is not a ChannelTrack is cast to DeviceEventSink.
    return (parent instanceof ChannelTrack) ? getItemsByOwner((ChannelTrack) parent) : getItemsByGroup((DeviceEventSink) parent);
  }

  public int getMinPriority() {
    return minPriority;
  }

  public int getMaxPriority() {
    return maxPriority;
  }

  public NoteClip2 getValueFor(DeviceSlot2 slot) {
    return (NoteClip2) valuesByItem.get(slot);
  }

  /**
   * Returns the list itself, not a read-only view.
   */
  public List getSortedPriorities() {
    return sortedPriorities;
  }

  /**
   * The slot indices in use, ascending.
   */
  public List<Integer> getSlotIndices() {
    return sortedPriorities;
  }

  public int getFirstSlotIndex() {
    return minPriority;
  }

  public int getLastSlotIndex() {
    return maxPriority;
  }

  /**
   * The accepted bindings.
   */
  public List getBindings() {
    return getFilteredSource();
  }

  public List<DeviceSlot2> getAllSlots() {
    return getItems();
  }

  public List<DeviceSlot2> getSlots(ChannelTrack owner) {
    return getItemsByOwner(owner);
  }

  /**
   * The slots that hold a clip.
   */
  public List getSelectedItems() {
    return getKeyedItems();
  }

  /**
   * The clips of the slots, in the order of getSelectedItems.
   */
  public List<Clip3> getClips() {
    return getKeys();
  }

  public Clip3 getClip(DeviceSlot2 slot) {
    return getValueFor(slot);
  }
}
