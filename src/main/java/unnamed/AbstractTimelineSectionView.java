/*
 * Builds a collapsible panel that lists the timeline sections of a track: a header row with a
 * toggle button, a title and a notification button, above a scrolling one-column list. initialize
 * must run before attach. It stores the selection model and the notification parameter, then
 * builds the header and the list, binding the list's visibility to the same boolean the header
 * toggle drives. While the view is attached, a SectionItemsListener watches the selection model's
 * selected items and marks the matching rows selected or unselected. The view also adds dragging
 * and renaming for the selection.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackModel;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.Res;

import java.util.List;
import java.util.function.Function;

public abstract class AbstractTimelineSectionView extends AbstractSectionListView implements Drawable, Hoverable {
  protected AbstractTimelineSectionView() {
  }

  protected abstract String getTitle();

  protected abstract String getHoverIconName();

  /**
   * Supplies the items shown in the list; getItemMapper() turns each one into a TimelineSection.
   */
  protected abstract IndexedCollection createSource(TrackModel track);

  protected abstract Function getItemMapper();

  /**
   * Stores the fields first because createHoverButton reads selectionTarget and onAttach reads
   * selectionModel.
   */
  protected final void initialize(TrackModel track,
                                  SelectionModel selectionModel,
                                  BooleanValueParameter notifyController,
                                  BooleanValueParameter selectionTarget) {
    assert Checks.isTrue(track != null);
    assert Checks.isTrue(selectionModel != null);
    this.selectionModel = selectionModel;
    this.selectionTarget = selectionTarget;
    super.initWidget();
    setTrack(track);
    // The header toggle is created on notifyController, the same parameter later linked to the
    // scroll pane's visibility, so pressing it shows or hides the list.
    Target hoverButton = createHoverButton(notifyController);

    itemsList = createItemsList(createSource(track), getItemMapper());
    final BooleanTarget itemsHandle = BooleanTarget.wrap(itemsList, false, true);
    itemsHandle.setBackground((TrackItemRef) getStyle().getListBackground());
    // Scrolls vertically only and caps the height at a fixed size, so a long list scrolls instead
    // of growing the panel.
    final ScrollPane handle = ScrollPane.create(itemsHandle, true);
    handle.setHorizontalPolicy(ScrollPolicy.NEVER);
    handle.setVerticalPolicy(ScrollPolicy.WHEN_NEEDED);
    handle.setMaximumHeight(new FixedSize(71L));
    handle.getViewport().setAnchor(1);
    link(handle.getVisibility(), notifyController);

    final Box outerGroup = Box.vertical(0, new Target[]{hoverButton, handle});
    hoverButton.setBackground((TrackItemRef) getStyle().getHeaderBackground());
    handle.setBackground((TrackItemRef) getStyle().getListBackground());
    setContent(outerGroup);
    setPositionExtractor(PositionExtractor.getInstance());
  }

  /**
   * Builds the header: a toggle icon and the title on the left, glue, then a notification button
   * bound to selectionTarget, all padded and stretched to full width. The notification button's
   * highlight is linked to the same boolean that shows the list.
   */
  private Target createHoverButton(BooleanValueParameter hoverTarget) {
    final Style style = getStyle();

    final IconButton title = IconButton.create((BooleanSource) hoverTarget);
    title.setIcon(getHoverIconName());
    title.setStyleName("Borderless Hover");
    title.setWidth(ButtonSize.SMALL);
    title.setHeight(ButtonSize.SMALL);
    final Label image = Label.create(getTitle());
    image.setFont(getFonts().getSmallFont());
    image.setTextColor((TrackItemRef) style.getTextColor());
    final Box innerGroup = Box.horizontal(0, new Target[]{title, image});
    innerGroup.setAlignment(0.5f);
    innerGroup.addGlue();

    final IconButton notifyButton = IconButton.create((BooleanSource) selectionTarget);
    notifyButton.setIcon("controller_notification.svg");
    notifyButton.setStyleName("Borderless Hover");
    notifyButton.setWidth(ButtonSize.SMALL);
    notifyButton.setHeight(ButtonSize.SMALL);
    link(notifyButton.highlightedProperty(), hoverTarget);
    innerGroup.add(notifyButton);

    final PaddedBox openClose = PaddedBox.wrap(innerGroup, 3);
    openClose.setFillWidth(true);
    return openClose;
  }

  /**
   * Maps each source item to a TimelineSection and links that row's focus event to this view's
   * focus parameter, so focus is tied between the view and each row.
   */
  private ItemListWidget createItemsList(IndexedCollection source, final Function itemMapper) {
    final ItemListWidget list = ItemListWidget.create();
    list.setColumnCount(1);
    list.setItemFactory((item)->{
      TimelineSection section = (TimelineSection)itemMapper.apply(item);
      link(section.newFocusChangeEvent(), getFocusParameter());
      return section;
    });
    list.setSource(source);
    list.setSpacing(0.0f);
    return list;
  }

  @Override
  protected ActionBase2 createDragHandle(MouseButton button, double x, double y, DragPoint dragPoint, int i) {
    // Only a selection-button drag on the body moves the selected sections; every other button or
    // drag point falls back to the base behaviour.
    if (button == MouseButton.SELECTION && dragPoint.equals(DragPoint.BODY)) {
      return new SectionDragAction(getSelection());
    } else {
      return super.createDragHandle(button, x, y, dragPoint, i);
    }
  }

  @Override
  protected boolean isSelectable() {
    return true;
  }

  @Override
  protected void onPopupMenu(PopupMenu menu, double x, double y, DragPoint dragPoint) {
    super.onPopupMenu(menu, x, y, dragPoint);
    // Offers Rename only when there is a lead item and it maps to a row in this list; otherwise
    // the menu keeps just the base entries.
    Res item = (Res)getSelection().getLeadItem();
    if (item != null) {
      TimelineSection model = getItem(item);
      if (model != null) {
        addRenameItem(menu, model, item);
      }
    }
  }

  protected void addRenameItem(PopupMenu menu, TimelineSection moduleModel, Res item) {
    menu.addSeparator();
    menu.addItem(Display2.getString("action.rename.name"), (() -> moduleModel.startRename()));
  }

  /**
   * Unsubscribes from the same collection that onAttach subscribed to, so a detached view no
   * longer reacts to selection changes.
   */
  @Override
  protected void onDetach() {
    assert Checks.isTrue(selectionModel != null);
    itemListener.removeSource(selectionModel.getSelectedItems());
    super.onDetach();
  }

  /**
   * Subscribes only while attached; initialize must already have set selectionModel, or the
   * assertion fails.
   */
  @Override
  protected void onAttach(ChangeEvent event) {
    super.onAttach(event);
    assert Checks.isTrue(selectionModel != null);
    itemListener.addSource(selectionModel.getSelectedItems());
  }

  @Override
  public void addHeaderFlags(List list) {
    // Adds SELECTABLE ahead of the base flags.
    list.add(HeaderFlag.SELECTABLE);
    super.addHeaderFlags(list);
  }

  public SelectionModel getSelection() {
    return selectionModel;
  }

  @Override
  public Object getSelectionState() {
    return getSelection();
  }

  /**
   * Callers here treat a null result as meaning the item has no row in this list.
   */
  protected TimelineSection getItem(Res item) {
    return (TimelineSection) itemsList.getItemFor(item);
  }

  /**
   * Asserts that the row exists but still guards, so a missing row is skipped silently when
   * assertions are off.
   */
  protected void removeItem(Res item) {
    TimelineSection section = getItem(item);
    assert Checks.isTrue(section != null);
    if (section != null) {
      section.delete();
    }
  }

  @Override
  public void dispose() {
    super.dispose();
  }

  /**
   * Created during field initialization, before initialize runs; it acts on the selection only
   * once onAttach registers it.
   */
  private CollectionObserver itemListener = new SectionItemsListener(this, false);

  private SelectionModel selectionModel;
  private ItemListWidget itemsList;

  private BooleanValueParameter selectionTarget;
}
