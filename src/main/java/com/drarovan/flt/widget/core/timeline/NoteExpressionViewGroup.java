/*
 * Builds a view group holding two choosers over six note expressions, laid out by name in a fixed
 * grid. create binds the source, builds both choosers, then attaches. Attaching adds a listener on
 * the source's selected expression. That listener feeds the chooser button's icon and label from
 * the lookups, so the button follows the selection. The group draws no overlay and starts no drag
 * of its own, and it keeps a minimum width of 300.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.ValueChangeEvent;
import unnamed.ValueChangeListener;
import unnamed.ExpressionViewSource;
import unnamed.ViewSource;
import unnamed.ViewGroupSpec;
import unnamed.ChooserWidget;
import unnamed.ChooserWidgetImpl;
import unnamed.LabelLookup;
import unnamed.IconLookup;
import unnamed.IconTextModeValue;
import unnamed.Target;
import unnamed.ChooserBuilder;
import unnamed.SelectableButton;
import unnamed.ItemList;
import unnamed.ChooserButton;
import unnamed.Checks;
import unnamed.Layouts;
import unnamed.CellPlacer;
import unnamed.TrackItemRef;
import unnamed.PositionExtractor;
import unnamed.IconSet;
import unnamed.ItemColor;

public class NoteExpressionViewGroup extends TimelineEventBase implements unnamed.ViewGroupSpec
{

  public static NoteExpressionViewGroup create(ExpressionViewSource baseSource)
  {
    // Initialization has to come before onAttach, because attaching registers valueListener on the
    // source that initialize binds.
    NoteExpressionViewGroup group = new NoteExpressionViewGroup();
    group.initialize(baseSource);
    group.onAttach();
    assert Checks.ensure(group.isValid());
    return group;
  }

  protected NoteExpressionViewGroup()
  {
  }

  protected final void initialize(ExpressionViewSource baseSource)
  {
    // The source is bound before the buttons are built, because createViewButton reads getSource()
    // and getItemSource().
    super.bindSource(baseSource);
    prepareLayout();

    // Both calls assign chooserButton, so after the second call it holds the chooser built with
    // withText true. Only that chooser is updated when the selection changes.
    final Target recordButton = createViewButton(baseSource, false);
    final Target saveButton = createViewButton(baseSource, true);
    setContent(Layouts.group(new Target[]{recordButton, saveButton}));
    // The selected expression's value must be a String. This initial call syncs the button before
    // any change event arrives.
    String c = (String) baseSource.getSelectedExpression().getValue();
    updateChooserButton(c);
  }

  @Override
  protected void attachListener(ViewSource baseSource)
  {
    // The listener is added after the base class registers its own, and detachListener removes it
    // before the base class does.
    super.attachListener(baseSource);
    ((ExpressionViewSource) baseSource).getSelectedExpression().addListener(valueListener);
  }

  @Override
  protected void detachListener(ViewSource baseSource)
  {
    ((ExpressionViewSource) baseSource).getSelectedExpression().removeListener(valueListener);
    super.detachListener(baseSource);
  }

  private Target createViewButton(ExpressionViewSource source, boolean withText)
  {
    // Places each expression in a two-column grid.
    final CellPlacer cellPlacer = (b, g, event) -> {
      // Placement depends only on the name, not on the order of the entries list. For example,
      // "amplitude" is added third but is still placed at (0, 2). Any name not listed here is left
      // unplaced.
      final String l = (String) event;
      if (l.equals("velocity"))
      {
        b.place(g, 0, 0);
      } else if (l.equals("chance"))
      {
        b.place(g, 1, 0);
      } else if (l.equals("timbre"))
      {
        b.place(g, 0, 1);
      } else if (l.equals("pressure"))
      {
        b.place(g, 1, 1);
      } else if (l.equals("amplitude"))
      {
        b.place(g, 0, 2);
      } else if (l.equals("panning"))
      {
        b.place(g, 1, 2);
      }
    };

    ExpressionButtonFactory chooserButtonWidget = new ExpressionButtonFactory(this, withText);

    // One store serves each chooser and is shared by all of its buttons through
    // SelectableButton.wrap.
    ExpressionValueStore valueStorage = new ExpressionValueStore(this);

    ChooserBuilder builder = ChooserBuilder.create();
    builder.setCellPlacer(cellPlacer);
    builder.setDisplayMode(withText ? IconTextModeValue.ICONS_ONLY : IconTextModeValue.ICONS_AND_TEXT);
    builder.setButtonSize(getSource().getSizes().getSize("View Button Group Chooser"));
    builder.setWidgetFactory(key ->
                {
                    final String label = (String) key;
                    final SelectableButton button = SelectableButton.wrap(chooserButtonWidget.createWidget(label), valueStorage);
                    button.setStyle(withText ? IconSet.getDefault() : new ItemColor(0x21L));
                    return button;
                }
    );
    builder.setLabelLookup(labelLookup);
    builder.setIconLookup(iconLookup);
    builder.setExtractor(PositionExtractor.getInstance());
    builder.setIcon(IconSet.getDefault());
    builder.setScale(1.0f);

    List entries = new ArrayList<>();

    entries.add("velocity");
    entries.add("chance");
    entries.add("amplitude");
    entries.add("panning");
    entries.add("timbre");
    entries.add("pressure");

    builder.setEnabled(false);
    builder.setItems(new ItemList(entries));
    // The built chooser is bound with the owner's size hint. A second chooser made from the same
    // builder is the one returned and remembered in chooserButton.
    bindChooser(builder.build(), source.getOwner().getSizeHint());
    ChooserWidgetImpl chooser = ChooserWidget.of(builder, 1);
    chooser.setTrackItem(this.getItemSource().getTrackItem());
    chooser.setVisible(true);
    chooserButton = chooser;
    return chooser;
  }

  @Override
  protected com.drarovan.base.geom.Size getMinimumSize()
  {
    final com.drarovan.base.geom.Size size = super.getMinimumSize();
    // Only the width is raised, to at least 300, and the height is kept. For example, a base width
    // of 120 becomes 300, while 450 stays 450.
    return new com.drarovan.base.geom.Size(Math.max(300L, size.getWidth()), size.getHeight());
  }

  /**
   * The group shows its choosers, its children, and no timeline content over them: it draws no overlay, as
   * a timeline component without one.
   */
  @Override
  protected void paintOverlay(final com.drarovan.graphics.GraphicsContext graphics)
  {
  }

  /**
   * A press on the group beside its entries is the group's own, as one on an entry is the entry's: it starts no drag
   * of the widget the group lies in, which would take the group for one of its timeline items.
   */
  @Override
  protected unnamed.ActionBase2 createDragAction(final unnamed.MouseButton button, final double x, final double y,
      final unnamed.DragPoint dragPoint, final int modifiersEx)
  {
    return null;
  }

  /**
   * This is null until the first createViewButton call, and updateChooserButton skips the update
   * while it is null.
   */
  private ChooserButton chooserButton;

  private void updateChooserButton(String iconString)
  {
    if (chooserButton != null)
    {
      // Both lookups must return a String value for the expression name.
      chooserButton.setIconName((String) iconLookup.getIconName(iconString).getValue());
      chooserButton.getLabel().setText((String) labelLookup.getLabel(iconString).getValue());
    }
  }

  /**
   * The lookups are shared by every group and used both by the chooser builder and by
   * updateChooserButton.
   */
  public final static IconLookup iconLookup = new NoteExpressionIconLookup();
  public final static LabelLookup labelLookup = new NoteExpressionLabelProvider();

  /**
   * The field is initialized during construction, so the listener exists before create calls
   * initialize and onAttach.
   */
  private ValueChangeListener valueListener = event -> updateChooserButton((String) ((ValueChangeEvent) event).getNewValue());
}
