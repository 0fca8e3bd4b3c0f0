/*
 * An abstract timeline panel that shows what is selected in a clip slot. A colour divider sits on
 * top, with a row below it: view toggles on the left, the selected item's label in the centre and
 * a multi-layer note view on the right. buildView builds these views, stores the source and track
 * group, subscribes to the source's change event and then calls refresh. Each change event runs
 * refresh again, which rebinds the divider colour, the label and the button colours to the
 * currently selected item. dispose removes the subscription and those colour bindings.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import unnamed.EditorContext;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.ThemeValues;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.ModelSlot;

import unnamed.AbstractCompositeView;
import com.drarovan.base.geom.Alignment;
import unnamed.BooleanTarget;
import unnamed.BorderedPanel;
import unnamed.ClipSlotRef;
import unnamed.ColorDividerResource;
import unnamed.ColorSource;
import unnamed.Cursor2;
import unnamed.CursorItem;
import unnamed.DeviceParameterKeys;
import unnamed.EventHandler;
import unnamed.FallbackColors;
import unnamed.GridLayout;
import unnamed.InvertedBooleanParameter;
import unnamed.ItemHolder;
import unnamed.ItemProvider2;
import unnamed.KeyHandle;
import unnamed.LabelProvider;
import unnamed.Label;
import unnamed.LabelValue;
import unnamed.LabelWidget;
import unnamed.LayoutNode;
import unnamed.LayoutSection;
import unnamed.LinearLayout;
import unnamed.Localization;
import unnamed.MarkerViews;
import unnamed.ModuleView;
import unnamed.MuteableItem;
import unnamed.NoteEditor2;
import unnamed.Paint;
import unnamed.ParameterKey;
import unnamed.PositionExtractor;
import unnamed.ResourceOwner;
import unnamed.SectionControl;
import unnamed.SourceResource;
import unnamed.StyleKey;
import unnamed.SvgView;
import unnamed.Target;
import unnamed.TextWidget;
import unnamed.TimelineOwner;
import unnamed.TimelineWidgetBase;
import unnamed.ValueCombiner;
import unnamed.ValueWrapper;
import com.drarovan.ramona.core.ModelObject;
import unnamed.AbstractSpec;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;

public abstract class TimelineWidgetBase3 extends BaseTimelineWidget implements TimelineOwner {

  /**
   * Static, so one label provider serves every panel of every subclass.
   */
  private static final LabelProvider labelProvider = new DefaultLabelProvider();
  
  /**
   * buildView replaces this initial listener with a lambda before it is added; dispose removes
   * whatever object the field holds at that time.
   */
  private EventHandler changeListener = new RefreshListener(this);
  private ColorDividerResource primaryControl;
  private LabelWidget labelText;
  private TextWidget nameLabel;
  private SvgView audioButton;
  private SvgView notesButton;
  private SectionControl audioSection;
  private SectionControl notesSection;
  private ClipSlotRef sourceModel;

  protected TimelineWidgetBase3() {

  }

  /**
   * Null until attachDocument runs. getDisplaySettings dereferences it, so that method must not be
   * called before buildView or attachDocument.
   */
  private TrackGroup2 document;
  private EditorContext editorContext;

  /** Binds the widget to the track group it shows and to the context it is edited in. */
  protected void attachDocument(final TrackGroup2 document, final EditorContext context) {
    this.document = document;
    this.editorContext = context;
  }

  public EditorContext getEditorContext() {
    return editorContext;
  }

  /** The timeline the owner's region layers are drawn on: this widget. */
  @Override
  public BackgroundPainter getTimeline() {
    return this;
  }

  /** The display settings of the track group the widget shows; its region layers take them. */
  @Override
  public Object getDisplaySettings() {
    return document.getDisplaySettings();
  }

  /**
   * The source and the track group are stored before any child is built, and the content is set
   * before the listener is added. refresh runs last so that the first display already shows the
   * current selection instead of waiting for a change event.
   */
  protected final void buildView(final TrackGroup2 document, final ClipSlotRef source,
      final TimelineWidgetBase baseContainer) {
    super.initialize();
    sourceModel = source;
    // The editor context is taken from the source itself, so the panel is edited in the same
    // context as the clip slot it shows.
    attachDocument(document, source.getContext());
    final ThemeValues themeValues = getTheme().getValues();

    primaryControl = ColorDividerResource.create(2L);
    primaryControl.setPositionExtractor(PositionExtractor.getInstance());

    labelText = LabelWidget.create();
    labelText.setFont(themeValues.getTitleFont());
    labelText.setTextColor((Paint) themeValues.getTitleColor());
    labelText.setAlignment(Alignment.CENTER);
    labelText.setAlignX(0.5f);
    labelText.setAlignY(0.5f);
    labelText.setPositionExtractor(PositionExtractor.getInstance());

    final GridLayout topRow = GridLayout.create();
    topRow.setPreferredWidth(DeviceParameterKeys.STANDARD);
    LayoutSection col1 = LayoutSection.create(3);
    LayoutSection col2 = LayoutSection.create(3);
    topRow.setLeft(col1);
    topRow.setCenter(BooleanTarget.of(labelText, true, true));
    topRow.setRight((LayoutNode) col2);
    addAudioSections(source, col1, baseContainer);
    addExtraSection(source, col2, baseContainer);

    topRow.setBackground((Paint) getStyleSource().getBackground());

    final BorderedPanel firstBox = BorderedPanel.wrap(topRow, 0x03, 0x03, 0x02, 0x02);
    final LinearLayout vBox = LinearLayout.createVertical();
    vBox.setSpacing(0);
    vBox.setBackground((Paint) getStyleSource().getBackground());
    vBox.add(primaryControl);
    vBox.add(firstBox);
    setContent(vBox);
    // The same lambda object is both stored and registered, which lets dispose remove it later by
    // reference.
    changeListener = event -> refresh();
    source.getChangeEvent().addListener(changeListener);
    refresh();
  }

  @Override
  public void dispose() {
    if (changeListener != null) {
      getSource().getChangeEvent().removeListener(changeListener);
      changeListener = null;
    }
    // Each colour unbind is guarded by a null check because refresh binds only the views that
    // exist to the selected item's colour source.
    if (primaryControl != null) {
      primaryControl.unbindColor(primaryControl.getColorSlot(), false);
    }
    if (audioButton != null) {
      audioButton.unbindColor(audioButton.colorProperty(), false);
    }
    if (notesButton != null) {
      notesButton.unbindColor(notesButton.colorProperty(), false);
    }
    
    super.dispose();
  }

  /**
   * Adds the audio and note toggles only when the source is an AbstractCompositeView; for any
   * other source the left section stays empty. The note toggle's selected state is bound to the
   * inverse of the audio toggle's, so the two always read opposite values. The audio toggle is
   * tied to the composite's audio-editor-shown value.
   */
  protected void addAudioSections(final ClipSlotRef source, final LayoutSection section,
      final TimelineWidgetBase baseContainer) {
    final ParameterKey buttonSize = DeviceParameterKeys.STANDARD;
    final StyleKey style = getTheme().getStyles().get("View");
    if (source instanceof AbstractCompositeView) {
      final AbstractCompositeView composite = (AbstractCompositeView) source;
      final SectionControl audioToggle = SectionControl.createToggle();
      audioToggle.setStyle(style);
      audioToggle.setIcon("audio_section_view.svg");
      audioToggle.setTooltip(Localization.translate("detail_editor.show_audio_editor"));
      audioToggle.setPreferredWidth(buttonSize);
      audioToggle.setPreferredHeight(buttonSize);
      final SectionControl notesToggle = SectionControl.createToggle();
      notesToggle.setStyle(style);
      notesToggle.setIcon("notes_section_view.svg");
      notesToggle.setTooltip(Localization.translate("detail_editor.show_note_editor"));
      notesToggle.setPreferredWidth(buttonSize);
      notesToggle.setPreferredHeight(buttonSize);
      bind(notesToggle.getSelected(), new InvertedBooleanParameter(audioToggle.getSelected()));
      bind(audioToggle.getSelected(), composite.getAudioEditorShown(), true);
      // The nested combiners join four values of the composite: audio enabled, notes enabled,
      // editable and loaded. Both toggles take their enabled flag from this one combined state.
      final ValueCombiner enabledState = new ValueCombiner(composite.getAudioEnabled(),
          new ValueCombiner(composite.getNotesEnabled(), new ValueCombiner(composite.getEditable(),
              composite.getLoaded())));
      bind(audioToggle.getEnabled(), enabledState, true);
      bind(notesToggle.getEnabled(), enabledState, true);
      final LinearLayout buttons = LinearLayout.createHorizontal();
      buttons.setSpacing(0);
      // The note toggle is added before the audio toggle, so it sits on the left.
      buttons.add(notesToggle);
      buttons.add(audioToggle);
      section.add(buttons);
    }
  }

  /**
   * For a composite source, puts a multi-layer note view in the right section, with its enabled
   * state following the application's primary service resource. For other sources the section
   * stays empty.
   */
  protected void addExtraSection(final ClipSlotRef source, final LayoutSection col2,
      final TimelineWidgetBase baseContainer) {
    if (source instanceof AbstractCompositeView) {
      final AbstractCompositeView composite = (AbstractCompositeView) source;
      final SourceResource primary = AppContext.getInstance().getServices().getPrimary();
      final Target datatype = NoteEditor2.createMultiLayerView(composite, getTheme(), false);
      bind(datatype.enabledProperty(), primary);
      col2.add(datatype);
    }
  }

  public ClipSlotRef getSource() {
    return sourceModel;
  }

  /**
   * Casts the theme object from the superclass. Calling super here, not the override below, keeps
   * getThemeObject and getTheme from calling each other endlessly.
   */
  public Theme getTheme() {
    return (Theme) super.getThemeObject();
  }

  /** Where the panel takes its background from: the defaults of its theme. */
  public com.drarovan.flt.widget.theme.ThemeDefaults getStyleSource() {
    return getTheme().getDefaults();
  }

  /**
   * Hooks that refresh applies to the selected item: formatLabel gives the name label text, and
   * the other two decide which of the audio and note buttons are shown.
   */
  protected abstract String formatLabel(Object item);
  protected abstract boolean isSelectedItem(Object item);
  protected abstract boolean isActiveItem(Object item);

  /**
   * Finds an item's colour source by checking its type in a fixed order, and the first matching
   * branch wins. The ItemHolder and CursorItem branches may find a null inner item or cursor. In
   * that case, as for an unmatched type or a null item, the result is MarkerViews.EMPTY.
   */
  private ColorSource resolveTrack(final Object item) {
    if (item instanceof ClipLauncherTarget) {
      final ClipLauncherTarget target = (ClipLauncherTarget) item;
      return target.getColorSource();
    } else if (item instanceof MuteableItem) {
      final MuteableItem mute = (MuteableItem) item;
      return mute.getColorSource();
    } else if (item instanceof ResourceOwner) {
      final ResourceOwner so = (ResourceOwner) item;
      return ((Cursor2) (so.lookup(Cursor2.class))).getColorSource();
    } else if (item instanceof ItemHolder) {
      final ItemHolder holder = (ItemHolder) item;
      final MuteableItem muteItem = (MuteableItem) holder.getItem();
      if (muteItem != null) {
        return muteItem.getColorSource();
      }
    } else if (item instanceof CursorItem) {
      final CursorItem cursorItem = (CursorItem) item;
      final Cursor2 cursor = (Cursor2) cursorItem.getCursor();
      if (cursor != null) {
        return cursor.getColorSource();
      }
    }
    return MarkerViews.EMPTY;
  }

  /**
   * Does nothing when the source has no selection provider. Otherwise it updates each view only if
   * that view exists, so subclasses can leave some of them unset.
   */
  public void refresh() {
    ItemProvider2 provider = getSource().getSelection();
    if (provider != null) {
      final Object item = provider.getSelectedItem();
      if (nameLabel != null) {
        nameLabel.setText((formatLabel(item)));
      }
      if (item != null) {
        if (primaryControl != null) {
          // The old binding is dropped first so the divider does not stay tied to the previous
          // item's colour source.
          primaryControl.unbindColor(primaryControl.getColorSlot(), false);
          ColorDividerResource control = primaryControl;
          ColorDividerResource.bindColor(primaryControl.getColorSlot(), resolveTrack(item));
        }
        if (audioButton != null && notesButton != null) {
          boolean isSelected = isSelectedItem(item);
          boolean isActive = isActiveItem(item);
          // For example, an item that is selected but not active gives both as false, so only the
          // audio button shows and both sections stay hidden. An item that is both selected and
          // active hides the two buttons and shows both sections instead.
          final boolean both = isSelected && isActive;

          if (audioButton != null && notesButton != null) {
            audioButton.setVisible(isSelected && !both);
            notesButton.setVisible(isActive && !both);
          }
          if (audioSection != null && notesSection != null) {
            audioSection.setVisible(both);
            notesSection.setVisible(both);
          }
        }
      } else {
        // With no selected item, the divider falls back to FallbackColors.DEFAULT and every
        // existing button and section is hidden.
        if (primaryControl != null) {
          primaryControl.unbindColor(primaryControl.getColorSlot(), false);
          primaryControl.setColor(FallbackColors.DEFAULT);
        }
        if (audioButton != null && notesButton != null) {
          audioButton.setVisible(false);
          notesButton.setVisible(false);
        }
        if (audioSection != null && notesSection != null) {
          audioSection.setVisible(false);
          notesSection.setVisible(false);
        }
      }
      if (labelText != null) {
        final ModelSlot slot = labelText.getTextSlot();
        // Any earlier binding of the label text is removed so that the previous item's label
        // cannot keep updating it.
        if (labelText.hasBinding((AbstractBinding) slot)) {
          labelText.removeBinding((AbstractBinding) slot);
        }
        if (item != null) {
          final LabelValue res = ((Label) labelProvider.getLabel(item)).resolve();
          // An observable label is bound so later changes appear on their own; a plain label is
          // copied into the slot once.
          if (res.isObservable()) {
            bind((AbstractBinding) slot, (KeyHandle) res);
          } else {
            slot.setValue((String) res.getValue());
          }
        } else {
          labelText.setText("Nothing Selected");
        }
      }
      if (audioButton != null && notesButton != null) {
        audioButton.unbindColor(audioButton.colorProperty(), false);
        notesButton.unbindColor(notesButton.colorProperty(), false);
        if (item != null) {
          final ColorSource colorSource = resolveTrack(item);
          SvgView audioView = audioButton;
          SvgView.bindColor(audioButton.colorProperty(), colorSource);
          SvgView notesView = notesButton;
          SvgView.bindColor(notesButton.colorProperty(), colorSource);
        } else {
          audioButton.setColor(FallbackColors.DEFAULT);
          notesButton.setColor(FallbackColors.DEFAULT);
        }
      }
    }
  }

  @Override
  public ModuleView getThemeObject() {
    return getTheme();
  }

    /**
     * Accessors that each concrete subclass must supply: its widget, item type, cell widget,
     * target, item spec and model object.
     */
    public abstract TimelineWidgetBase3 asWidget();

    public abstract BaseItemType getItemType();

    public abstract CellWidgetBase getCellWidget();

    public abstract Target getTarget();

    public abstract AbstractSpec getItemSpec();

    public abstract ModelObject getModelObject();
}
