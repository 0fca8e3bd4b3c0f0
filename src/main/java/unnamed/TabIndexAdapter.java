package unnamed;

/**
 * The selected tab of a panel's settings, as the selected index a tab view binds to: reads and
 * writes go through to the setting.
 */
public class TabIndexAdapter extends DelegatingObservable {

  public TabIndexAdapter(final KeyHandle selectedTab) {
    super(selectedTab);
  }
}
