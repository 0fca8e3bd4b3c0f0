package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceItem;

import java.util.List;

/**
 * Holds mapped items and adds or removes them as MappingEntry objects, optionally routed under a
 * parent reference. As the state a controller keeps in a document, it also holds the categories
 * of the controller's settings, of type T, by index and by name.
 */
public interface ItemCollection<T> extends ItemBase {
  ItemView addItem(String name, String path, boolean optional);

  String getName();

  List<MappingEntry> getChildren();

  void add(MappingEntry entry);

  void remove(MappingEntry entry);

  /** The bindings of the entries that are bound, in the order of the entries. */
  default MappingBindings getMappings() {
    return new MappingBindings(getChildren().stream().map(MappingEntry::getBinding)
      .filter(java.util.Objects::nonNull).toList());
  }

  default void addWrapped(HumanFriendlyNamed item, ItemKind itemKind, ResourceOwner owner) {
    add(new MappingEntry(item, itemKind, owner));
  }

  /**
   * Like addWrapped, but the entry is a RoutedMapping tied to the given parent.
   */
  default void addWrappedIn(ParentRef parentRef, HumanFriendlyNamed item, ItemKind itemKind, ResourceOwner owner) {
    add(new RoutedMapping(parentRef, item, itemKind, owner));
  }

  void removeWrapped(HumanFriendlyNamed item, ItemKind itemKind, ResourceOwner owner);

  void removeWrappedIn(ParentRef parentRef, HumanFriendlyNamed item, ItemKind itemKind, ResourceOwner owner);

  void addListener(DeviceItem device);

  boolean isActive();

  void addObserver(EventListener listener);

  int getCategoryCount();

  T getCategory(int index);

  /** The category of the given name, or null when there is none. */
  T getCategoryByName(String name);
}
