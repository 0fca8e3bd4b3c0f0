package unnamed;

import com.drarovan.base.geom.SizeClass;

/**
 * Builds the panel for a loaded online resource catalog, with the size, resource id and flags the
 * panel was asked for.
 */
public class OnlineResourcesPanelFactory implements WidgetFactory6 {
  private final SizeClass size;
  private final String resourceId;
  private final boolean canUpdate;
  private final boolean hideDuplicates;

  public OnlineResourcesPanelFactory(final SizeClass size, final String resourceId, final boolean canUpdate, final boolean hideDuplicates) {
    this.size = size;
    this.resourceId = resourceId;
    this.canUpdate = canUpdate;
    this.hideDuplicates = hideDuplicates;
  }

  @Override
  public Target createWidget(final Object item) {
    return OnlineResourcesPanel.create((OnlineResourceCatalog) item, size, resourceId, canUpdate, hideDuplicates);
  }
}
