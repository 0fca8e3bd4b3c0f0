/*
 * Builds and runs a detail editor's widget tree. initContent stores the EditSession, binds its
 * source, and builds a vertical root: a hidden header toggle, then a row with a note editor host
 * and either a parameter widget or a placeholder; that row also goes into the detailItem slot.
 * bindSession adds "View" section toggles to the source's container and keeps them in
 * sectionViews, and unbindSession removes them again before the superclass unbinds. Per-item
 * widgets come from the subclass's createItemWidget through WidgetFactoryAdapter. Selection-button
 * drags at the default drag point get a DetailEditorSelectionTool, which shares the editor's
 * EditSession.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.ramona.core.Res;
import java.util.Iterator;
import java.util.List;
import com.drarovan.ramona.core.MenuBuilder;
import com.drarovan.ramona.core.ValueBinding;

public abstract class AbstractDetailEditor extends AbstractEditorBase implements Selectable, Hoverable {
  /**
   * Null until initContent runs. getSelection, getSelectionValue and DetailEditorSelectionTool
   * read it from here, so initContent must run before any of them.
   */
  private EditSession selection;
  /** The section toggles addSectionViews put into the session's container, while they are there. */
  private Target sectionViews;
  /** The slot the editor's detail row (note editor host and parameter widget) is held in. */
  private final KeyHandle detailItem = new SimpleKeyHandle(null);

  protected AbstractDetailEditor() {
  }

  /**
   * Stores the session before anything reads it, then builds the widgets. slotRef is cast to
   * AbstractCompositeView for the note editor, so any other slot ref fails here with a
   * ClassCastException.
   */
  protected final void initContent(EditSession session, ClipSlotRef slotRef) {
    super.resetState();
    this.selection = session;
    this.bindSource(session.getSource(), slotRef);
    ItemRefs refs = this.getRefs();
    LinearLayout root = LinearLayout.createVertical();
    ButtonSpec buttonSpec = ButtonSpec.create();
    buttonSpec.setIndex(-1);
    buttonSpec.setEnabled(true);
    // The factory sends every item straight to createItemWidget, so the subclass alone decides
    // which widget each item gets.
    buttonSpec.setWidgetFactory(new WidgetFactoryAdapter(this));
    buttonSpec.setCollection(this.createHeaderWidget(session));
    ToggleWidget headerToggle = ToggleWidget.create(BooleanTarget.create(buttonSpec, false, true));
    headerToggle.setTrackItem((TrackItemRef)refs.getTrackItem());
    headerToggle.setVisible(false);
    root.add(headerToggle);
    LinearLayout row = LinearLayout.createWithSpacing(1);
    row.setTrackItem((TrackItemRef)refs.getTrackItem());
    row.setIcon(Icons.create());
    root.add(row);
    // The host wraps a multi-layer note editor view built on the slot and theme, and takes the
    // secondary item ref where the header toggle and row take the primary one.
    BooleanPropertyHost editorHost = BooleanPropertyHost.create(NoteEditor2.createMultiLayerView((AbstractCompositeView)slotRef, this.getTheme(), true), 3);
    editorHost.setTrackItem((TrackItemRef)refs.getSecondaryItem());
    row.add(editorHost);
    this.addChild(this.detailItem, row);
    IndexedCollection primaryHeader = this.createPrimaryHeader();
    SecondaryHeader secondaryHeader = this.createSecondaryHeader();
    // Both header factories return null in this class, so the placeholder is used unless a
    // subclass overrides both of them to return values.
    if (primaryHeader != null && secondaryHeader != null) {
      row.add(this.createParameterWidget(session.getSource().getItems()));
    } else {
      BooleanTarget placeholder = BooleanTarget.createDefault();
      placeholder.setEnabled(true);
      placeholder.setVisible(true);
      placeholder.setTrackItem((TrackItemRef)refs.getSecondaryItem());
      row.add(placeholder);
    }

    this.addContent(root);
    // The callback casts each item it receives to Res before passing it on.
    this.selection.attach(this, (item) -> {
      this.onItemChanged((Res)item);
    });
  }

  /**
   * By default the header collection is the session source's own item collection.
   */
  protected IndexedCollection createHeaderWidget(EditSession session) {
    return session.getSource().getItems().getCollection();
  }

  private void onItemChanged(Res item) {
  }

  /**
   * Adds toggles only for AbstractCompositeView slot refs, and nothing for any other kind. The two
   * toggles share the title "View" and the key ID_17 and differ only in icon and display text. The
   * notes toggle is linked to the inverse of the audio toggle, so one is on whenever the other is
   * off. The audio toggle is shown only while the view's enabled value holds. The host around both
   * toggles is shown only while the binding built from the offset, zoom, length and velocity
   * values holds.
   */
  private void addSectionViews(ClipSlotRef slotRef, AbstractLayout container) {
    KeyHandle key = DeviceParameterKeys.ID_17;
    LocalizedString title = this.getTheme().getStrings().getString("View");
    if (slotRef instanceof AbstractCompositeView) {
      AbstractCompositeView view = (AbstractCompositeView)slotRef;
      ToggleSpec audioToggle = ToggleSpec.create();
      audioToggle.setTitle((TitleSource)title);
      audioToggle.setIconPath("audio_section_view.svg");
      audioToggle.setDisplay(Display2.text("detail_editor.show_audio_editor"));
      audioToggle.setKey(key);
      audioToggle.setParameter(key);
      ToggleSpec notesToggle = ToggleSpec.create();
      notesToggle.setTitle((TitleSource)title);
      notesToggle.setIconPath("notes_section_view.svg");
      notesToggle.setDisplay(Display2.text("detail_editor.show_note_editor"));
      notesToggle.setKey(key);
      notesToggle.setParameter(key);
      this.bindExclusive(notesToggle.build(), new InvertedBooleanParameter(audioToggle.build()));
      this.bindVisibility(audioToggle.build(), view.getEnabledValue(), true);
      // Nests PairBindings so that the single ValueBinding depends on all four view values.
      ValueBinding visibility = new ValueBinding(view.getOffsetValue(), new PairBinding(view.getZoomValue(), new PairBinding(view.getLengthValue(), view.getVelocityValue())));
      LinearLayout toggles = LinearLayout.createHorizontal();
      toggles.setSpacing(0);
      toggles.add(notesToggle);
      toggles.add(audioToggle);
      BooleanPropertyHost togglesHost = BooleanPropertyHost.create(toggles, 3);
      togglesHost.setTrackItem((TrackItemRef)this.getRefs().getSecondaryItem());
      this.bindVisibility(togglesHost.getTarget(), visibility, true);
      // Kept so that clearSection can find the host and take it out on unbind.
      this.sectionViews = togglesHost;
      container.add(togglesHost);
    }

  }

  /** Puts the widget into the slot, as a widget's slot takes a value (Target.attachTo). */
  private void addChild(KeyHandle slot, Target child) {
    this.attachTo(slot, child);
  }

  /** Takes the section toggles that addSectionViews added for the slot out of their container again. */
  private void clearSection(ClipSlotRef slotRef) {
    // Does nothing for other slot refs or when no toggles were added. Because the field is then
    // set to null, a second call also does nothing.
    if (slotRef instanceof AbstractCompositeView && this.sectionViews != null) {
      if (this.sectionViews.getParentWidget() != null) {
        this.sectionViews.getParentWidget().removeChildWidget(this.sectionViews);
      }
      this.sectionViews = null;
    }
  }

  /**
   * Shows the same ID_17 parameter that the section toggles use, at half scale, in a host on the
   * secondary item ref, as the note editor host is.
   */
  private Target createParameterWidget(RoutingParameters parameters) {
    ItemRefs refs = this.getRefs();
    ParameterWidget widget = ParameterWidget.create(parameters);
    widget.setParameter(DeviceParameterKeys.ID_17);
    widget.setScale(0.5F);
    BooleanPropertyHost host = BooleanPropertyHost.create(widget, 3);
    host.setTrackItem((TrackItemRef)refs.getSecondaryItem());
    return host;
  }

  protected SecondaryHeader createSecondaryHeader() {
    return null;
  }

  protected IndexedCollection createPrimaryHeader() {
    return null;
  }

  /**
   * Called through WidgetFactoryAdapter for each item the header toggle's collection needs a
   * widget for.
   */
  protected abstract Target createItemWidget(Res item);

  public EditSession getSelection() {
    return this.selection;
  }

  @Override
  public void collectTypes(List list) {
    // ItemKind.DEFAULT goes in ahead of the superclass's kinds.
    list.add(ItemKind.DEFAULT);
    super.collectTypes(list);
  }

  @Override
  protected void handleChange(ChangeEvent event) {
    super.handleChange(event);
  }

  @Override
  protected void onRefresh() {
    super.onRefresh();
  }

  /**
   * Rejects only TrackGroup2 instances. Any other object is accepted, and so is null, because null
   * instanceof TrackGroup2 is false.
   */
  protected boolean acceptsItem(Object item) {
    return !(item instanceof TrackGroup2);
  }

  @Override
  protected void bindSession(ResourceSource4 source) {
    // The superclass binds first, and the toggles then go into the container of the source just
    // bound; unbindSession below reverses the order.
    super.bindSession(source);
    this.addSectionViews(this.getSlotRef(), source.getContainer());
  }

  @Override
  protected void unbindSession(ResourceSource4 source) {
    this.clearSection(this.getSlotRef());
    super.unbindSession(source);
  }

  @Override
  protected ActionBase2 createTool(MouseButton button, double x, double y, DragPoint dragPoint, int modifiers) {
    // Only the selection button at DragPoint.DEFAULT gets the detail selection tool; every other
    // combination goes to the superclass.
    return button == MouseButton.SELECTION && dragPoint.equals(DragPoint.DEFAULT) ? new DetailEditorSelectionTool(this) : super.createTool(button, x, y, dragPoint, modifiers);
  }

  @Override
  public boolean isPinnable() {
    return true;
  }

  @Override
  protected void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);
    // Every ResourceWidget found among the children is restyled after each visibility change.
    Iterator iterator = this.findChildren(ResourceWidget.class, false).iterator();

    while(iterator.hasNext()) {
      ResourceWidget widget = (ResourceWidget)iterator.next();
      widget.refreshStyle();
    }

  }

  @Override
  protected boolean isGroupable() {
    return true;
  }

  @Override
  protected void populateMenu(MenuBuilder menu, DragPoint dragPoint) {
    super.populateMenu(menu, dragPoint);
    RoutingParameters parameters = this.getEditTarget().getModel();
    // The menu toggle is backed by the selection model of the edit target's model.
    menu.addItem(Display2.text("action.toggle_insertion_layer_follows_cursor.name"), parameters.getSelectionModel());
  }

  @Override
  public TimeSource getTimeSource() {
    return PositionExtractor.getInstance();
  }

  public AbstractCompositeView getEditTarget() {
    // Calls the superclass version directly, so this method and the resolveSlotRef override that
    // returns it do not call each other in a loop.
    return (AbstractCompositeView)super.resolveSlotRef();
  }

  public Theme getTheme() {
    // getStyle below returns this, and this calls super.getStyle, so the two do not loop; the
    // style must be a Theme.
    return (Theme)super.getStyle();
  }

  /** The item references of the editor's theme. */
  protected ItemRefs getRefs() {
    return this.getTheme().getItemRefs();
  }

  /** The widget's visibility follows the condition: its value when shown is true, else its inverse. */
  private void bindVisibility(KeyHandle visibility, KeyHandle condition, boolean shown) {
    Bindings.bind(visibility, shown ? condition : new InvertedBooleanParameter(condition));
  }

  /** Links the two values both ways, so that the first follows the second and the reverse. */
  private void bindExclusive(KeyHandle first, KeyHandle second) {
    Bindings.link(first, second);
  }

  @Override
  public ClipSlotRef resolveSlotRef() {
    return this.getEditTarget();
  }

  @Override
  public ModuleView getStyle() {
    return this.getTheme();
  }

  @Override
  public Object getSelectionValue() {
    return this.getSelection();
  }

}
