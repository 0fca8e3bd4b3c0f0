/*
 * Lays out a catalog of online resources as sections of OnlineResourceWidget cards. createPanel
 * returns a UriContentWidget that parses string content with OnlineResourcesParser and hands the
 * result to an OnlineResourcesPanelFactory. create builds a panel directly from an already parsed
 * catalog.
 */
package unnamed;

import com.drarovan.base.geom.SizeClass;

public class OnlineResourcesPanel extends AbstractOnlineResourcesPanel implements OnlineResourcesPanelApi {

  public static UriContentWidget createPanel(final String title, final SizeClass size) {
    // Defaults are resource id "online_resources", no more-info buttons, and newer-version entries
    // shown dimmed instead of hidden.
    return createPanel(title, size, "online_resources", false, false);
  }

  public static UriContentWidget createPanel(final String title, final SizeClass size, final String resourceId, final boolean canUpdate, final boolean hideDuplicates) {
    return UriContentWidget.createForString(title, new OnlineResourcesParser(), new OnlineResourcesPanelFactory(size, resourceId, canUpdate, hideDuplicates));
  }

  public static OnlineResourcesPanel create(final OnlineResourceCatalog item, final SizeClass size, final String resourceId, final boolean canUpdate, final boolean hideDuplicates) {
    final OnlineResourcesPanel result = new OnlineResourcesPanel();
    result.init(item, size, resourceId, canUpdate, hideDuplicates);
    result.completeInit();
    assert (Checks.isValid(result::validate));
    return result;
  }

  /**
   * Default constructor for new blank widgets.
   */
  protected OnlineResourcesPanel() {

  }

  /**
   * Besides being non-null, the resource id must be non-empty here.
   */
  protected final void init(final OnlineResourceCatalog item, final SizeClass size, final String resourceId, final boolean canUpdate, final boolean hideDuplicates) {

    assert (Checks.isTrue(item != null));
    assert (Checks.isTrue(size != null));
    assert (Checks.isTrue(resourceId != null));
    assert (Checks.isTrue(!resourceId.isEmpty()));

    // Both fields are set before any section is built, because createSection reads hideDuplicates
    // and getResourceId.
    this.hideDuplicates = hideDuplicates;
    this.resourceId = resourceId;
    super.initBase();
    finishInit();


    final Box rows = Box.createFor(size);
    rows.setGap(28);
    for (final OnlineResourceSection section : item.getSections()) {
      rows.append(createSection(section, size, canUpdate));
    }

    setContent(rows);
  }

  @Override
  protected final String getResourceId() {
    return this.resourceId;
  }

  private Target createSection(final OnlineResourceSection item, final SizeClass size, final boolean canUpdate) {
    final String title = item.getTitle();
    final Box panelWithoutTitle = Box.createFor(size);
    // Large sizes space entries 48 apart; all other sizes use 16.
    panelWithoutTitle.setGap(size.isLarge() ? 16 * 3 : 16);
    final VersionInfo appVersion = VersionInfo.getInstance();
    final String thisDaw = appVersion.getVersion();
    for (final OnlineResource entry : item.getResources()) {
      final String entryVersion = entry.getRequiredVersion();
      // An entry counts as newer when it names a non-empty required version that compareVersions
      // ranks above the running version. An entry without a required version is never newer. Newer
      // entries are skipped when hideDuplicates is set, and otherwise passed to the card as
      // dimmed.
      final boolean hasNewer = (entryVersion != null) && !entryVersion.isEmpty() && (VersionInfo.getInstance().compareVersions(entryVersion, thisDaw) > 0);
      if (hideDuplicates && hasNewer) {
        continue;
      }
      panelWithoutTitle.append(OnlineResourceWidget.create(entry, size, getResourceId(), canUpdate, hasNewer));
    }

    // A null or empty title returns the bare entry box. Otherwise the upper-cased title, in the
    // theme's header font, is wrapped and placed above the entries with no gap.
    if ((title != null) && !title.isEmpty()) {
      final Box headerAndPanel = Box.column();
      headerAndPanel.setGap(0);
      final Label headerLabel = Label.create(title.toUpperCase());
      headerLabel.setFont((TrackItemRef) getTheme().getHeaderFont());

      final BooleanPropertyHost expandCollapseButton = BooleanPropertyHost.wrap(headerLabel, 0, 0, 8, 8);

      headerAndPanel.append(expandCollapseButton);
      headerAndPanel.append(panelWithoutTitle);
      return headerAndPanel;
    } else {
      return panelWithoutTitle;
    }
  }

  private String resourceId;
  private boolean hideDuplicates;
}
