/*
 * Lists the float library's three sort modes as named bindings; each carries a fixed number from 0
 * to 2 and a name, and all share one order value and one label.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum FloatLibrarySortMode implements NamedBinding {
  BY_KIND(0, "by_kind"), BY_NAME(1, "by_name"), BY_DATE(2, "by_date");

  private final int sortKey;
  private final String sortLabel;

  private ActionBinding sortOwner;

  FloatLibrarySortMode(final int key, final String name) {
    assert name != null;
    assert !name.isEmpty();
    this.sortKey = key;
    this.sortLabel = name;
  }

  @Override
  public int getLength() {
    return sortKey;
  }

  @Override
  public String getName() {
    return sortLabel;
  }

  @Override
  public int getOrder() {
    return 5044;
  }

  @Override
  public String getLabel() {	  
    return "float_library.sort_mode";
  }

  @Override
  public ActionBinding getDefinition() {
    return sortOwner;
  }

  /**
   * Links the owning binding once; assertions reject null and a second owner, and getDefinition
   * returns null until this runs.
   */
  public void setOwner(final ActionBinding owner) {
    assert owner != null;
    assert sortOwner == null;
    sortOwner = owner;
  }
}
