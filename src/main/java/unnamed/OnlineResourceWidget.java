/*
 * Builds the card for one online resource. The card holds a sized image, a title that links to the
 * info page when there is one, the description, rows for bundled packages not yet installed, an
 * optional version note and up to three buttons. Opening the resource's document first installs
 * any of its listed packages that are not installed. When the resource lists conflicting packages,
 * the card starts dimmed if one of them is installed and active. A listener on the
 * installed-packages list then stays registered until onRemoved takes it off.
 */
package unnamed;

import static unnamed.Strings.localize;

import com.drarovan.base.geom.SizeClass;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.InvalidPackageIdException;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.flt.packaging.manager.InstallState;
import com.drarovan.controlsurface.prefs.InstalledPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

public class OnlineResourceWidget extends AbstractOnlineResourceWidget implements OnlineResourceWidgetApi, CompositeTarget {

  /**
   * Cards are built through this method, not the constructor: init lays out the content and
   * completeInit follows. The validation assertion runs only with assertions enabled.
   */
  public static OnlineResourceWidget create(final OnlineResource item, final SizeClass size, final String resourceId, final boolean canUpdate, final boolean dimmed) {
    final OnlineResourceWidget result = new OnlineResourceWidget();
    result.init(item, size, resourceId, canUpdate, dimmed);
    result.completeInit();
    assert (Assertions.holds(result::validate));
    return result;
  }

  /**
   * Default constructor for new blank widgets.
   */
  protected OnlineResourceWidget() {

  }

  /**
   * Item, size and resourceId must be non-null. These checks are assertions, so with assertions
   * off a null item fails with NullPointerException at its first use below.
   */
  protected final void init(final OnlineResource item, final SizeClass size, final String resourceId, final boolean canUpdate, final boolean dimmed) {

    assert (Checks.isTrue(item != null));
    assert (Checks.isTrue(size != null));
    assert (Checks.isTrue(resourceId != null));

    this.resourceId = resourceId;
    super.initBase();
    finishInit();

    final URI updateUri = item.getInfoUri();
    // The width follows the height by this fixed ratio and is truncated. A large size gives height
    // 170 and width (int) 256.89 = 256; any other size gives height 114 and width (int) 172.27 =
    // 172.
    final double ratio = 1.511111111111111;
    final double usedHeight = size.isLarge() ? 170 : 114;
    final int imageHeight = (int) usedHeight;
    final int imageWidth = (int) (ratio * imageHeight);
    final Target itemImage;
    if (updateUri != null) {
      itemImage = LinkedImageWidgets.create(item.getImage(), imageWidth, imageHeight, true, updateUri);
    } else {
      itemImage = ImageWidgets.create(item.getImage(), imageWidth, imageHeight, true);
    }
    final Box itemInfo = Box.create(size.getOrientation());
    itemInfo.setGap(16);
    itemInfo.setFillCrossAxis(false);
    final Target titleRow;
    // The title uses the same test as the image, so image and title are either both links to the
    // info URI or neither is.
    if (updateUri != null) {
      final Hyperlink link = Hyperlink.create(item.getTitle(), updateUri.toString());
      link.setStyleClass("Text link");
      link.setAppearance(LinkAppearance.get());
      titleRow = link;
    } else {
      titleRow = Label.create(item.getTitle());
    }
    String description = item.getDescription();
    if (description == null) {
      description = "";
    }
    TextBlock descPanel = TextBlock.create(description);
    descPanel.setWrap(true);
    descPanel.setSelectable(true);
    descPanel.setIcon(Icons.getDefault());
    final Box infoColumn = Box.column();
    // Horizontal sizes put the image beside a column that holds the title and description.
    // Otherwise title, image and column are stacked, with only the description in the column.
    if (size.isHorizontal()) {
      itemInfo.append(itemImage);
      itemInfo.append(infoColumn);
      infoColumn.append(titleRow);
      infoColumn.append(descPanel);
    } else {
      itemInfo.append(titleRow);
      itemInfo.append(itemImage);
      itemInfo.append(infoColumn);
      infoColumn.append(descPanel);
    }

    // bundled packages
    final String[] sphereIds = item.getPackageIds();
    // Package rows and their header appear only if at least one listed id parses, is found by the
    // package manager and is not INSTALLED. With none, the whole section is left out.
    if (sphereIds != null) {
      boolean showPackagesSection = false;
      final PackageManager packageManager = Application.getInstance().getPackageManager();
      final Box list = Box.create(1);
      list.setAppearance(PositionExtractor.getInstance());
      list.setWidthFraction(0.5f);
      for (final String uri : sphereIds) {
        try {
          final AvailablePackageData sphere = packageManager.findPack(PackageId.parse(uri));
          // only show it we haven't installed the pack yet
          if ((sphere != null) && (sphere.getPackageState() != InstallState.INSTALLED)) {
            list.append(createPackageRow(sphere));
            showPackagesSection = true;
          }
        } catch (final InvalidPackageIdException e) {
          // An unparsable id is printed to standard error and skipped, so one bad id does not drop
          // the others.
          e.printStackTrace();
        }
      }

      if (showPackagesSection) {
        infoColumn.addSpacing(10);

        final Label packagesHeader = Label.createMultiline("");
        packagesHeader.setText(localize("bundled_packages"));

        final Box packagesSection = Box.createWithGap(8, packagesHeader, list);
        packagesSection.setWidthFraction(0.5f);
        infoColumn.append(packagesSection);
      }
    }

    // working DAW version
    final String workingDawVersion = item.getRequiredVersion();
    // True only when the item has a document URI and the caller passed dimmed. In that case the
    // version note is shown and the open button is disabled, and a required version must exist.
    final boolean hasDocument = (item.getDocumentUri() != null) && dimmed;

    final List<Target> controls = new ArrayList<>(3);
    if (hasDocument) {
      assert (Checks.isTrue(workingDawVersion != null));
      final Label workingVersionRow = Label.createMultiline("");
      workingVersionRow.setText(localize("applies_to", VersionInfo.getInstance().getProductName(), workingDawVersion));
      infoColumn.append(workingVersionRow);
    }

    // more info button
    if (canUpdate && (item.getInfoUri() != null)) {
      final Button updateButton = Button.create(localize("more_info"));
      updateButton.setColor(ThemeColors.TEXT);
      updateButton.setAppearance(ThemeColors.BUTTON);
      controls.add(updateButton);
      updateButton.setAction(() -> {
        Application.getInstance().openUrl(this, item.getInfoUri().toString());
      });
    }

    // open button
    if (item.getDocumentUri() != null) {
      final Button openButton = Button.create(localize("open"));
      openButton.setColor(ThemeColors.TEXT);
      openButton.setAppearance(ThemeColors.BUTTON);
      controls.add(openButton);
      // Disabled with no action under the same condition that shows the version note; when
      // enabled, the button goes through openPackages so that missing packages are installed
      // first.
      if (hasDocument) {
        openButton.setEnabled(false);
      } else {
        openButton.setAction(() -> {
          openPackages(item.getDocumentUri(), item.getPackageIds());
        });
      }
    }

    // Learn more button (help action id)
    final String actionId = item.getActionId();
    // A null or empty id adds no button. An id the application cannot resolve only logs a warning.
    // A non-empty item action title wins over the action's own title.
    if ((actionId != null) && !actionId.isEmpty()) {
      final Action helpAction = Application.getInstance().findAction(actionId);
      if (helpAction != null) {
        final String helpTitle = item.getActionTitle();
        final Button openButton = Button.create(helpTitle != null && !helpTitle.isEmpty() ? helpTitle : helpAction.getTitle());
        openButton.setColor(ThemeColors.ACCENT);
        openButton.setAppearance(Appearances.actionButton());
        openButton.setAction(() -> {
          runAction(helpAction);
        });
        controls.add(openButton);
      } else {
        Checks.LOG.warn("Could not find action for online resource with id " + actionId);
      }
    }

    // The button row and its spacing are added only when at least one button exists.
    if (!controls.isEmpty()) {
      // Button row
      final Box buttonRow = Box.row();
      buttonRow.setGap(10);

      infoColumn.addSpacing(10);
      infoColumn.append(buttonRow);
      for (final Target control : controls) {
        buttonRow.append(control);
      }
    }

    final String[] conflicts = item.getConflictingPackageIds();
    if (conflicts != null) {
      // Strings that are not valid UUIDs are logged and mapped to null, then filtered out, so bad
      // entries drop out instead of failing the build. Duplicates collapse in the set.
      final Function<String, UUID> stringToUuid = s -> {
        try {
          return UUID.fromString(s);
        } catch (final IllegalArgumentException e) {
          Checks.LOG.error(e);
          return null;
        }
      };
      final Set<UUID> conflictingPackages = Arrays.stream(conflicts).map(stringToUuid).filter(Objects::nonNull).collect(Collectors.toSet());
      // The dimmed state is set once here from the currently installed packages. The listener is
      // handed the same set and itemInfo, and is kept in a field so onRemoved can unregister it.
      itemInfo.setDimmed(hasInstalledPackage(conflictingPackages));

      this.packageListener = new PackageConflictListener(this, conflictingPackages, itemInfo);
      Application.getInstance().getPreferences().getInstalledPackages().addListener(this.packageListener);
    }

    setContent(itemInfo);
  }

  @Override
  public void onRemoved() {
    // The base removal runs first. packageListener stays null for resources with no conflict list,
    // so for them nothing is unregistered.
    super.onRemoved();
    if (this.packageListener != null) {
      Application.getInstance().getPreferences().getInstalledPackages().removeListener(this.packageListener);
    }
  }

  private ListChangeAdapter packageListener;

  private String resourceId;

  @Override
  protected final String getResourceId() {
    return this.resourceId;
  }

  private Target createPackageRow(final AvailablePackageData sphere) {
    // The tooltip pairs the name with a size from FileUtils.byteCountToDisplaySize, which rounds
    // down to whole units; 1536000 bytes shows as "1 MB".
    final String title = sphere.getName() + " " + FileUtils.byteCountToDisplaySize(sphere.getSize());

    final double iconScaleFactor = 0.6;
    final URI previewUrl = PackageImages.getInstance().getPreviewUri(sphere);
    final UriContentWidget iconImage = ImageWidgets.create(previewUrl, 24, 24, true);
    iconImage.setTooltip(title);
    // Bound rather than set, so the icon dims whenever the pack's state becomes INSTALLED and
    // undims when the state leaves it.
    bind(iconImage.dimmedProperty(), new StateEqualsBinding(sphere.stateProperty(), InstallState.INSTALLED));

    final SvgView iconOverlay = SvgView.create();
    iconOverlay.setScale(iconScaleFactor);
    // The overlay follows the state: UPDATABLE and INSTALLED each map to their own svg, and every
    // other state maps to an empty path.
    bind(iconOverlay.pathProperty(), new MappedBinding(sphere.stateProperty(), s -> {
          switch (s) {
            case UPDATABLE:
              return "packs/overlay_update.svg";
            case INSTALLED:
              return "packs/overlay_installed.svg";
            default:
              return "";
          }
        })
    );

    final OverlayStack packRow = OverlayStack.create();
    packRow.append(iconImage);
    packRow.append(iconOverlay);
    return packRow;
  }

  /**
   * Collects the listed packs that are found and not installed. Invalid ids are printed and
   * skipped, and a null list means no packs are needed.
   */
  private void openPackages(URI uri, String[] requiredPackageUriStrings) {
    final PackageManager packageManager = Application.getInstance().getPackageManager();
    final List<AvailablePackageData> requiredPackages = new ArrayList<>();
    if (requiredPackageUriStrings != null) {
      for (final String uri2 : requiredPackageUriStrings) {
        try {
          final AvailablePackageData sphere = packageManager.findPack(PackageId.parse(uri2));
          // only show it we haven't installed the pack yet
          if ((sphere != null) && !sphere.isInstalled()) {
            requiredPackages.add(sphere);
          }
        } catch (final InvalidPackageIdException e) {
          e.printStackTrace();
        }
      }
    }
    // With nothing to install, the document opens at once. Otherwise it opens only on the install
    // callback's success path.
    if (requiredPackages.isEmpty()) {
      Application.getInstance().openDocument(uri);
    } else {
      packageManager.installPacks(requiredPackages, new PackageInstallCallback(this, uri));
    }
  }

  /**
   * Returns true at the first listed id that matches an active installed package. Inactive
   * packages never count, and an empty set gives false. The installed list is fetched again for
   * each id.
   */
  private boolean hasInstalledPackage(final Set<UUID> packages) {
    for (final UUID requiredPackage : packages) {
      for (InstalledPackage allInstalledAndUpdateablePackage : Application.getInstance().getPreferences().getInstalledPackages().getPackages()) {
        if (!allInstalledAndUpdateablePackage.isActive()) {
          // inactive packages are skipped
        } else if (requiredPackage.equals(allInstalledAndUpdateablePackage.getPackageId())) {
          return true;
        }
      }
    }
    return false;
  }
}
