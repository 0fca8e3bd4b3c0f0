/*
 * Builds a widget tree for a timeline document and supplies the factory methods that subclasses
 * use to fill it. setup stores the read-only flag and the document, binds the topic and hands a
 * vertical layout to populate. By default populate creates one titled section that addContent
 * fills, then appends an action strip when getOptionalPanel returns a handle. The factories give
 * sliders, knobs, meters, selectors, buttons and labelled pairs the theme's styles, the shared
 * static widths and the height from getDefaultStyle. The selector factories read the stored
 * document when they are built, so call them only after setup, since dispose clears that
 * reference.
 */
package unnamed;

import com.drarovan.base.geom.Side;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.TimelineChoiceSelector;
import com.drarovan.flt.widget.theme.Theme;

import java.util.EnumSet;
import java.util.function.Consumer;

/**
 * Abstract base class for UI builders which create a set of widgets out of a model object.
 */
public abstract class AbstractUiBuilder extends BaseComponent implements Themed {
   /**
    * Mutable statics shared by every builder. defaultSpacing is the width that createPair gives
    * each trailing widget, and the slider, knob and automation factories use it as their starting
    * width.
    */
   protected static TimeSource defaultSpacing = new FixedTimeSource(87);
   protected static TimeSource defaultPadding = new FixedTimeSource(42);
   /**
    * Width of the leading label column in createPair. All pairs share it, so their trailing
    * widgets line up vertically.
    */
   protected static int gridSize = 57;
   /**
    * Evaluated once at class load as five times the value of ID_21 (a value of 20 gives a fixed
    * 100). Only createTrackBar uses it, as the bar height.
    */
   public static TimeSource scaledSpacing = new FixedTimeSource((long) DeviceParameterKeys.ID_21.getValue() * 5L);
   /**
    * Passed to SettingsPanels in createPanel. It is only meaningful after setup has assigned it.
    */
   protected boolean readOnly;
   /**
    * Released and cleared in dispose. Nulling it afterwards stops a second dispose from releasing
    * it twice.
    */
   private LinearLayout pendingContent;
   /**
    * Null before setup and again after dispose. createPanel, getDocument and the icon-selector
    * factories read it.
    */
   private com.drarovan.flt.document.core.iface.TimelineEditor document;

   /**
    * Constructor, only to be called by subclasses.
    */
   protected AbstractUiBuilder() {
   }

   /**
    * Initializes the widget with the given TimelineEditor model object.
    *
    * @param doc the document
    */
   protected final void setup(Topic topic, boolean readOnly, com.drarovan.flt.document.core.iface.TimelineEditor doc) {
      // The check only runs when assertions are enabled. Otherwise a null doc fails with a
      // NullPointerException at doc.getSettings() two lines below.
      assert Checks.holds(doc != null);
      // Both fields are assigned before initialize and populate run, so overrides called from
      // populate (createPanel, the selector factories) already see the document and the flag.
      this.readOnly = readOnly;
      this.document = doc;
      super.initialize();
      bindTopic(topic, doc.getSettings().getTitle());
      final LinearLayout content = LinearLayout.vertical(3);
      // The section collapses only when a subclass opts in through shouldShowSettings and the
      // topic is not standalone. With the default false, content is never collapsed.
      if (shouldShowSettings() && !topic.isStandalone()) {
         content.collapse();
      }
      // The subclass hook runs before the optional strip is appended, so any strip always sits
      // below the populated content.
      populate(content);
      final KeyHandle keyHandle = getOptionalPanel();
      // A null handle, the default, means no strip is added. Otherwise the strip is separated by a
      // gap of 3 and its key target is bound to the handle.
      if (keyHandle != null) {
         final ActionStrip actionStrip = ActionStrip.create();
         actionStrip.setHandler(new OptionalPanelHandler(this));
         content.addGap(3);
         content.add(actionStrip);
         ActionStrip.bindKeys(actionStrip.getKeyTarget(), keyHandle);
      }
      // Width is set before the content is installed.
      setWidth(PositionExtractor.getInstance());
      setContent(content);
   }

   /**
    * Populates the given LinearLayout with the content of this builder.
    * <p>
    * <p>The default implementation creates a titled section around a new LinearLayout
    * and calls {@link #addContent(LinearLayout)} to fill it.
    *
    * @param dl the LinearLayout where all elements should be added.
    */
   protected void populate(LinearLayout dl) {
      // The track model is cast to Presentable, so a track model that is not one fails here with a
      // ClassCastException. addContent is the fill callback, so a subclass that only overrides
      // addContent gets a single titled section. The extra widget from createExtraContent is
      // placed in the title row.
      dl.add(createSection((Presentable) getTrackModel(), this::addContent, createExtraContent()));
   }

   /**
    * Hook for a widget shown in the default section's title row. Null, the default, leaves the row
    * with only the title label.
    */
   protected Target createExtraContent() {
      return null;
   }

   /**
    * The section's title text comes from titleFor(topic) and is wrapped as a ResourceName, so it
    * goes through the same Presentable path as createSection.
    */
   protected Target createNamedSection(Subject topic, Consumer<LinearLayout> contentCreator, Target extra) {
      final String name = titleFor(topic);
      final Presentable resource = new ResourceName(name);
      return createSection(resource, contentCreator, extra);
   }

   /**
    * The title row is added before the callback runs, so anything the callback adds appears below
    * the title. The section has a fixed width and zero padding, and its look comes from the
    * palette background and the panel style's border.
    */
   protected Target createSection(Presentable lb, Consumer<LinearLayout> contentCreator, Target extra) {
      final LinearLayout content = LinearLayout.vertical(2);
      content.add(createTitledRow(lb, extra));
      contentCreator.accept(content);
      content.setWidth(new FixedTimeSource(157));
      PaddedBox section = PaddedBox
            .wrap(content, 0);
      section.setBackground((TrackItemRef) getPalette().getBackground());
      section.setBorder(getStyles().getPanelStyle().getBorder());
      section.setOpaque(false);
      return section;
   }

   @Override
   public void dispose() {
      // Owned resources are released before super.dispose. The document reference is dropped at
      // the same time, so getDocument returns null from here on.
      if (pendingContent != null) {
         pendingContent.release();
         pendingContent = null;
      }
      document = null;
      super.dispose();
   }

   /**
    * Returns the padded title alone when target is null. Otherwise the padded title and target are
    * combined in a LayeredBox, with the title first. The title is centred and takes half weight,
    * and insets of 3 are applied on the last two sides.
    */
   public Target createTitledRow(Presentable model, Target target) {
      final ClipItemRef color = getPalette().getForeground();
      final TextLabel title = TextLabel.forSource(model.getTitle());
      title.setAlignment(TextAlignment.MIDDLE);
      // The font is looked up by its name in the theme and cast to FontRef.
      title.setFont((FontRef) getTheme().getFonts().byName("Bold Smaller"));
      title.setColor((TrackItemRef) color);
      title.setWeight(0.5f);
      final PaddedBox padded = PaddedBox.withInsets(title, 0, 0, 3, 3);
      padded.setFillWidth(true);
      if (target != null) {
         return LayeredBox.of(new Target[]{padded, target});
      }
      return padded;
   }

   /**
    * The track comes from the component context, not from the stored document.
    */
   public com.drarovan.flt.document.core.iface.TrackModel getTrackModel() {
      return getContext().getTrack();
   }

   /**
    * Returns the style of this builder as a theme.
    *
    * @return the theme
    */
   public Theme getTheme() {
      // Calls super.getStyle rather than this class's getStyle override, which itself calls
      // getTheme. Going through super avoids endless recursion. A style that is not a Theme throws
      // a ClassCastException here.
      return (Theme) super.getStyle();
   }

   /**
    * Returns the palette of this builder's theme, which its sections, labels and value colours are
    * drawn in.
    *
    * @return the theme's palette
    */
   @Override
   public com.drarovan.flt.widget.theme.Palette getPalette() {
      return getTheme().getPalette();
   }

   /**
    * Adds UI elements to the given LinearLayout that are specific to
    * this builder.
    * <p>
    * <p>The default implementation does nothing.
    * Subclasses should override this method.
    *
    * @param dl the LinearLayout where all contents should be added.
    */
   protected void addContent(final LinearLayout dl) {
   }

   /**
    * Creates the settings panel for the given topic.
    * Can be overridden by subclasses.
    *
    * @return the component to display
    */
   protected Target createPanel(Topic topic) {
      // The second argument is always false, and the read-only flag and document come from the
      // fields. Before setup the document passed is null.
      return SettingsPanels.create(topic, false, readOnly, document);
   }

   /**
    * Returns a KeyHandle for an additional panel.
    * <p>
    * Subclasses can override this method to return a panel with additional buttons.
    *
    * @return a KeyHandle with additional buttons or null if no additional buttons are to be shown.
    */
   protected KeyHandle getOptionalPanel() {
      return null;
   }

   /**
    * Default false, so setup never collapses content unless a subclass overrides this.
    */
   protected boolean shouldShowSettings() {
      return false;
   }

   /**
    * The builder's own value source; knob values format against it when no time grid applies.
    */
   protected abstract SteppedValue getValueSource();

   /**
    * Create a pair component with a label and a widget.
    */
   public static Target createLabeledNode(String label, String tooltip, Target widget) {
      // The tooltip is attached to the whole pair, so it shows over both the label and the widget.
      // A null tooltip leaves none set.
      Target component = createPair(createTextLabel(label), widget);
      if (tooltip != null) {
         component.setTooltip(tooltip);
      }
      return component;
   }

   public static Target createValueNode(Object value, Target node) {
      // A null value still gets an empty label, which keeps the label column so the row aligns
      // with others. For example, addChild with a widget that has no formatter passes null and
      // lands here.
      if (value == null) {
         return createPair(createTextLabel(""), node);
      }
      return createPair(createObjectLabel(value), node);
   }

   public static Target createObjectLabel(Object value) {
      final Label label = createTextLabel("");
      // The label starts with empty text and is then given the object as its value, so what it
      // shows depends on how Label renders that value.
      label.setValue(value);
      return label;
   }

   public static Label createTextLabel(String text) {
      final Label label = Label.forText(text);
      label.setMargin(3);
      label.setColor((TrackItemRef) label.getPalette().getForeground());
      label.setAlignment(TextAlignment.RIGHT);
      return label;
   }

   /**
    * Creates a pair consisting of a leading label and a trailing parameter widget.
    */
   public static Target createPair(Target leadingLabel, Target trailingWidget) {
      // Both passed widgets have their widths overwritten, the label's wrapper with gridSize and
      // the widget with defaultSpacing. Any width set earlier on the trailing widget is lost, so
      // set widths after pairing. Spacing between the two is 7, with vertical alignment at 0.5.
      final LinearLayout layout = LinearLayout.createDefault();
      layout.setAlignment(0.5f);
      layout.setSpacing(7);
      final BooleanTarget logo = BooleanTarget.wrap(leadingLabel, true, false);
      leadingLabel.setWeight(1.0f);
      logo.setWidth(new GridWidth(gridSize));
      trailingWidget.setWidth(defaultSpacing);
      layout.add(logo);
      layout.add(trailingWidget);
      return layout;
   }

   /**
    * The string is used as a resource name, not as literal text, and goes through createIconRow.
    */
   protected Target createLabel(final String s) {
      final Presentable resource = new ResourceName(s);
      return createIconRow(resource);
   }

   public static Target createIconRow(final Presentable icon) {
      // Colour and font come from the label's own style, not from this builder's theme, which is
      // why this method can be static.
      final TextLabel label = TextLabel.forSource(icon);
      final ModuleView laf = label.getStyle();
      label.setAlignment(TextAlignment.RIGHT);
      label.setColor((TrackItemRef) laf.getColors().getForeground());
      label.setFont((FontRef) laf.getFonts().getDefault());
      // Only a top inset of 1 is applied around the label.
      return PaddedBox.withInsets(label, 1, 0, 0, 0);
   }

   /**
    * Same as buildTrackPanel, except the icon label's decoration is removed afterwards.
    */
   protected TrackHeader createTrackPanel(final com.drarovan.flt.document.core.iface.TrackModel pwz) {
      final TrackHeader trackPanel = buildTrackPanel(pwz);
      trackPanel.getIconLabel().setDecoration((Decoration) null);
      return trackPanel;
   }

   protected TrackHeader buildTrackPanel(final com.drarovan.flt.document.core.iface.TrackModel pwz) {
      assert Checks.isTrue(pwz != null);
      // The track model is cast to Presentable, so a model that is not one throws a
      // ClassCastException.
      final TrackHeader panel = TrackHeader.create((Presentable) pwz);
      panel.setStyle((StyleTarget) getTheme().getTrackHeaderStyles().getPrimary());
      // Track headers take the default control height, whereas createTrackBar uses scaledSpacing.
      panel.setHeight(getDefaultStyle());
      panel.getNameLabel().enableEllipsis();
      return panel;
   }

   protected TrackBar createTrackBar(final com.drarovan.flt.document.core.iface.TrackModel pwz) {
      assert Checks.verify(pwz != null);
      final TrackBar bar = TrackBar.create((Presentable) pwz);
      bar.setStyle((StyleTarget) getTheme().getTrackBarStyles().getPrimary());
      // The bar height is the fixed scaledSpacing computed at class load, not getDefaultStyle, so
      // overriding getDefaultStyle does not change it.
      bar.setHeight(scaledSpacing);
      bar.getIndicator().setDecoration((Decoration) null);
      bar.getIndicator().setLeftMargin(3);
      bar.getIndicator().setRightMargin(3);
      bar.getNameLabel().enableEllipsis();
      return bar;
   }

   protected ParameterGroupWidget createParameterGroup(final String name, final PlotSource pack) {
      // Passes null as the binding override, so the pack's own binding is used.
      return createParameterGroupWithSpec(name, pack, null);
   }

   /**
    * Main and aux slots always bind to the pack. paramType replaces only the binding slot's
    * source. A non-null name both sets the title and picks the titled layout, while null gives the
    * compact layout with no title.
    */
   protected ParameterGroupWidget createParameterGroupWithSpec(final String name, final PlotSource pack, final ParameterBinding paramType) {
      final ParameterGroupWidget group = ParameterGroupWidget.create();
      group.setWidth(PositionExtractor.getInstance());
      group.setHeight(getDefaultStyle());
      if (name != null) {
         group.setTitle(name);
      }
      attach(group.getMainSlot(), pack.getMainBinding());
      attach(group.getAuxSlot(), pack.getAuxBinding());
      if (paramType != null) {
         attach(group.getBindingSlot(), paramType);
      }
      else {
         attach(group.getBindingSlot(), pack.getBinding());
      }
      if (name != null) {
         group.layoutTitled();
      }
      else {
         group.layoutCompact();
      }
      return group;
   }

   protected ParameterList createParameterList(final PlotSource group) {
      // The list model is the pack's main binding cast to ParameterBinding. The main binding is
      // not attached to a slot separately.
      final ParameterList list = ParameterList.create((ParameterBinding) group.getMainBinding());
      list.setColor((TrackItemRef) this.getPalette().getForeground());
      list.setWidth(PositionExtractor.getInstance());
      list.setHeight(getDefaultStyle());
      attach(list.getAuxSlot(), group.getAuxBinding());
      attach(list.getBindingSlot(), group.getBinding());
      return list;
   }

   /**
    * All children share one vertical grid inside a single inspector section. With no children, an
    * empty section is still added to the parent.
    */
   protected void appendChildren(final LinearLayout parent, final Target... children) {
      final LinearLayout grid = LinearLayout.vertical(3);
      for (final Target child : children) {
         grid.add(child);
      }
      parent.add(wrapInspectorSection(grid));
   }

   protected PaddedBox wrapInspectorSection(final Target child) {
      // Padding is 3 and the section fills the width. The border comes from the "Inspector
      // Section" style with an empty side set, and unlike createSection the section is opaque.
      final PaddedBox section = PaddedBox.wrap(child, 3);
      section.setFillWidth(true);
      section.setBackground((TrackItemRef) getPalette().getSectionBackground());
      section.setBorder(getStyles().byName("Inspector Section").getBorder(EnumSet.noneOf(Side.class)));
      section.setOpaque(true);
      return section;
   }

   /**
    * <p>Creates a control which can display both a single parameter option and a mixed value.
    *
    * @param pack the parameter pack for the parameter to display
    * @return the widget
    */
   protected ChoiceSelector createMixedSelector(final ChoiceParameter pack) {
      // The text "(mixed)" is what the selector shows when bound items disagree. The built-in
      // label is hidden, so the selector is meant to sit in a labelled pair.
      final ChoiceSelector selectControl = ChoiceSelector.create(pack.getModel(), pack.getOptions());
      selectControl.setMixedText("(mixed)");
      selectControl.setShowLabel(false);
      selectControl.setHeight(getDefaultStyle());
      attach(selectControl.getBindingSlot(), pack.getBinding());
      return selectControl;
   }

   protected Target createChoice(ChoiceParameter pack, IconProvider iconExtractor) {
      // Buttons rather than a drop-down. With an icon provider, the buttons switch to icons-only.
      // Without one, the control keeps its default icon and text mode.
      ChoiceButtons selectControl = ChoiceButtons.create(pack.getModel(), pack.getOptions());
      selectControl.setShowLabel(false);
      selectControl.setHeight(getDefaultStyle());
      if (iconExtractor != null) {
         selectControl.setIconProvider(iconExtractor);
         selectControl.setIconMode(IconTextModeValue.ICONS_ONLY);
      }
      attach(selectControl.getBindingSlot(), pack.getBinding());
      return selectControl;
   }

   protected Slider createSliderWithRange(final NoteChannelParamAccess knob) {
      // buildSlider first takes its range from the knob. This then replaces it with a fixed 0 to
      // 127 and swaps the default formatter for MidiValueFormatter.
      final Slider slider = this.buildSlider(knob);
      slider.setMinimum(0.0);
      slider.setMaximum(127.0);
      slider.setFormatter(MidiValueFormatter.getInstance());
      return slider;
   }

   protected Slider buildSlider(final NoteChannelParamAccess knob) {
      assert Checks.confirm(knob != null);
      // The knob's value model is cast to ValueModel, so a model of another type fails here.
      final ValueModel valueSlideWidget = (ValueModel) knob.getValueModel();
      final Slider slider = Slider.create(valueSlideWidget);
      slider.setStyle(this.getTheme().getSliderStyles().getDefault());
      slider.setShowValue(true);
      slider.setEditable(true);
      slider.setMinimum(knob.getMinimum());
      slider.setMaximum(knob.getMaximum());
      slider.setBipolar(false);
      slider.setEditable(false);
      slider.setWidth(defaultSpacing);
      slider.setHeight(getDefaultStyle());
      slider.setFormatter(DefaultValueFormatter.getInstance());
      // Double-click reset is installed only for resettable knobs. For other knobs, double-click
      // has no handler from this method.
      if (knob.isResettable()) {
         slider.setDoubleClickHandler(new SliderResetAction(this, knob));
      }
      // Pressing sends the event value to update, and releasing sends it to commit. So dragging
      // updates live, while the final value is committed on release. The value listener added
      // below reports further changes to this builder.
      slider.setPressHandler(mouse -> knob.update(((PressEvent) mouse).getValue()));
      slider.setReleaseHandler(mouse -> knob.commit(((ReleaseEvent) mouse).getValue()));
      slider.addValueListener(new SliderChangeListener(this, knob));
      attach(slider.getBindingSlot(), knob.getBinding());
      return slider;
   }

   protected Slider createKeyedBox(final com.drarovan.ramona.core.FunctionScope mapper, final ValueFormatter keyHandler) {
      assert Checks.isTrue(mapper != null);
      // The scope is cast straight to ValueModel, so it must implement it. The box is non-editable
      // and compact.
      final Slider box = Slider.create((ValueModel) mapper);
      box.setStyle(this.getTheme().getSliderStyles().getDefault());
      box.setEditable(false);
      box.setHeight(this.getDefaultStyle());
      box.layoutCompact();
      // A null formatter keeps the slider's default formatter instead of clearing it.
      if (keyHandler != null) {
         box.setFormatter(keyHandler);
      }
      return box;
   }

   protected final Slider createAutomationControl(final DoubleParamAccess eq) {
      // Uses the parameter's own binding, so the widget's binding slot is always attached.
      return this.buildAutomationControl(eq, eq.getBinding());
   }

   protected final Slider buildAutomationControl(final DoubleParamAccess eq, final ParameterBinding typeOverride) {
      assert Checks.isTrue(eq != null);
      // Range, bipolar mode and formatter all come from the parameter. The slider is bipolar only
      // when the parameter's origin is CENTER.
      final Slider widget = Slider.createAutomatable((ValueModel) eq.getValueModel());
      final Theme theme = this.getTheme();
      widget.setStyle(theme.getSliderStyles().getDefault());
      widget.setEditable(true);
      final TransposeParameter param = eq.getParameter();
      widget.setMinimum(param.getMinimum());
      widget.setMaximum(param.getMaximum());
      widget.setBipolar(param.getOrigin() == ValueFormat.CENTER);
      widget.setWidth(defaultSpacing);
      widget.setHeight(this.getDefaultStyle());
      // Double-click calls update with the parameter's default but no commit, unlike the release
      // handler, which commits.
      widget.setDoubleClickHandler(event -> eq.update(param.getDefaultValue()));
      widget.setFormatter(new ParameterFormatter(param));
      widget.setPressHandler(event -> eq.update(((PressEvent) event).getValue()));
      widget.setReleaseHandler(event -> eq.commit(((ReleaseEvent) event).getValue()));
      // When no binding is given, the binding slot stays unattached.
      if (typeOverride != null) {
         attach(widget.getBindingSlot(), typeOverride);
      }
      return widget;
   }

   /**
    * Creates a simple automation editor for the given pair of value models.
    *
    * @param value    value model
    * @param histo    histogram value model, can be <code>null</code>
    * @param vertical true to make the slider vertical
    * @return the built component
    */
   protected Target createAutomationEditor(final DoubleParamAccess value, final DoubleParamAccess histo, final boolean vertical) {
      assert Checks.isTrue(value != null);
      Slider slider;
      if (vertical) {
         slider = VerticalSlider.createVertical();
      }
      else {
         slider = Slider.createHorizontal();
      }
      // The model is set after construction because the vertical and horizontal factories take no
      // model.
      slider.setModel((ValueModel) value.getValueModel());
      slider.setStyle(this.getTheme().getSliderStyles().getDefault());
      slider.setEditable(true);
      slider.setWidth(defaultSpacing);
      slider.setHeight(this.getDefaultStyle());
      attach(slider.getBindingSlot(), value.getBinding());
      final TransposeParameter param = value.getParameter();
      slider.setMinimum(param.getMinimum());
      slider.setMaximum(param.getMaximum());
      // Unlike buildAutomationControl, this slider also takes the parameter's step count and
      // reports changes through an AutomationChangeListener.
      slider.setStepCount(param.getStepCount());
      slider.setBipolar(param.getOrigin() == ValueFormat.CENTER);
      slider.setFormatter(new ParameterFormatter(param));
      slider.setDoubleClickHandler(event -> value.update(param.getDefaultValue()));
      slider.addValueListener(new AutomationChangeListener(this, value));
      slider.layoutCompact();
      final HistogramEditor histoSlider = HistogramEditors.create(this.getContext(), value, histo);
      histoSlider.getView().setStyle((HistogramStyle) this.getTheme().getHistogramStyles().getDefault());
      // This replaces the defaultSpacing width set above, so the slider stretches beside the
      // histogram strip, which has a fixed width of 14.
      slider.setWidth(PositionExtractor.getInstance());
      histoSlider.setHeight(PositionExtractor.getInstance());
      histoSlider.setWidth(new FixedTimeSource(14));
      // With no histogram model, the context's placeholder is added to the histogram overlay
      // through addChild, which labels it with whatever formatter it or its first child provides.
      if (histo == null) {
         this.addChild(histoSlider.getOverlay(), this.getContext().getPlaceholder());
      }
      // The footer text is looked up by key through Display2 and then used as a resource name by
      // addLabel.
      this.addLabel(histoSlider.getView().getFooter(), "mouse.show_histogram_editor.desc");
      final LinearLayout box = LinearLayout.createHorizontal();
      box.add(slider);
      box.add(histoSlider);
      box.setHeight(this.getDefaultStyle());
      box.setWidth(PositionExtractor.getInstance());
      return box;
   }

   /**
    * Every factory that sets a height calls this, so a subclass override changes the height of all
    * those controls at once. createTrackBar's scaledSpacing is the exception.
    */
   protected TimeSource getDefaultStyle() {
      return DeviceParameterKeys.ID_21;
   }

   /**
    * Creates a knob using a {@link KnobValueProvider} which formats
    * values from the given parameter source.
    * @param knob knob value model
    * @param paramConversion the parameter source used for formatting
    * @param auto add automation elements
    * @param displayModeProvider the provider for the display mode
    * @return the new knob instance
    */
   protected final Knob createKnob(final DoubleParamAccess knob, final ParamSource paramConversion, final boolean auto, final ParameterValue displayModeProvider) {
      // paramConversion is used twice: as the formatting source of the custom value provider, and
      // as the Topic handed on to createKnobWithRange. The provider uses 2 digits, while the
      // knob's decimals are set to 3.
      final ParamSourceFormat rounding = new ParamSourceFormat(paramConversion);
      final KnobValueProvider valueProvider = new KnobValueProvider(RoundingPolicy.REMAINDER, 2, auto, rounding,
            displayModeProvider);
      return this.createKnobWithRange(knob, 3, auto, paramConversion, valueProvider);
   }

   /**
    * Creates a knob for the given value model.
    * @param knob          knob value model
    * @param digits        the number of digits to be used
    * @param auto          add automation elements
    * @param paramFactory  the topic used to look up the value formatting
    * @param valueProvider a custom value provider, can be null for default implementation
    * @return the new knob instance
    */
   protected final Knob createKnobWithRange(final DoubleParamAccess knob, final int digits, final boolean auto, final Topic paramFactory, final KnobValueProvider valueProvider) {
      assert Checks.isTrue(knob != null);
      // No press or release handlers are passed. Because valueProvider is passed through, the knob
      // only falls back to buildKnob's own provider choice when it is null.
      final Knob dial = this.buildKnob(knob.getValueModel(), auto, null, null, (Adaptable) paramFactory, valueProvider);
      final TransposeParameter param = knob.getParameter();
      dial.setHeight(this.getDefaultStyle());
      dial.setDecimals(digits);
      attach(dial.getBindingSlot(), knob.getBinding());
      // buildKnob's placeholder range of -9999 to 9999 is replaced only when the knob has a
      // parameter. Without one, the placeholder range stays.
      if (param != null) {
         dial.setMinimum(param.getMinimum());
         dial.setMaximum(param.getMaximum());
      }
      return dial;
   }

   /**
    * The value provider is chosen in this order: the custom one if given, else a time-grid format
    * when paramFactory yields a TimePosition, else the builder's getValueSource. When no custom
    * provider is given, paramFactory must be non-null because it is dereferenced.
    */
   protected final Knob buildKnob(final com.drarovan.ramona.core.DoubleValueParameter knob, final boolean auto, final SliderEventHandler displayProvider, final SliderEventHandler formatProvider, final Adaptable paramFactory, final KnobValueProvider customValueProvider) {
      assert Checks.isTrue(knob != null);
      final Knob dial = Knob.create();
      dial.setMinimum(-9999.0);
      dial.setMaximum(9999.0);
      dial.setStyle(this.getTheme().getSliderStyles().getDefault());
      if (customValueProvider != null) {
         dial.setValueProvider(customValueProvider);
      }
      else {
         final TimePosition bpmDef = (TimePosition) paramFactory.lookup(TimePosition.class);
         if (bpmDef != null) {
            final TimeGrid format = bpmDef.getGrid();
            final TimeGridFormat bpmRounding = new TimeGridFormat(format);
            dial.setValueProvider(new KnobValueProvider(RoundingPolicy.REMAINDER, 2, auto, bpmRounding, null));
         }
         else {
            final DelegatingValueSource rounding = new DelegatingValueSource(this.getValueSource());
            dial.setValueProvider(new KnobValueProvider(RoundingPolicy.REMAINDER, 2, auto, rounding, null));
         }
      }
      if (displayProvider != null) {
         dial.setPressHandler(displayProvider);
      }
      if (formatProvider != null) {
         dial.setReleaseHandler(formatProvider);
      }
      dial.setAutomationEnabled(auto);
      dial.setWidth(defaultSpacing);
      dial.setHeight(this.getDefaultStyle());
      // The knob's value model is bound to the value slot directly, while callers such as
      // createKnobWithRange attach the binding slot.
      dial.bind(dial.getValueSlot(), knob);
      dial.layoutCompact();
      return dial;
   }

   protected final VerticalSlider createMeter(final DoubleParamAccess knob) {
      assert Checks.confirm(knob != null);
      final VerticalSlider widget = this.createMeterBar((ParameterValue) knob.getValueModel(), null, null);
      knob.getParameter();
      // Only the binding is attached here. Range, formatter and style come from createMeterBar.
      VerticalSlider.attach(widget.getBindingSlot(), knob.getBinding());
      return widget;
   }

   protected VerticalSlider createMeterBar(final ParameterValue rounding, final SliderEventHandler displayProvider, final SliderEventHandler formatProvider) {
      assert Checks.confirm(rounding != null);
      final VerticalSlider meter = VerticalSlider.createVertical();
      meter.setMode(SliderMode.getDefault());
      meter.setFormatter(MeterFormatter.getInstance());
      meter.setStyle(this.getTheme().getSliderStyles().getDefault());
      // The meter has a fixed range of 0 to 9999 whatever the bound value's own limits, and it
      // formats values with MeterFormatter.
      meter.setMinimum(0.0);
      meter.setMaximum(9999.0);
      if (displayProvider != null) {
         meter.setPressHandler(displayProvider);
      }
      if (formatProvider != null) {
         meter.setReleaseHandler(formatProvider);
      }
      meter.setHeight(this.getDefaultStyle());
      meter.bind(meter.getValueSlot(), rounding);
      return meter;
   }

   protected LinearLayout createEmptyGroup() {
      // Creates a layout with spacing 3, used in createFadeRow to hold a row of controls.
      return LinearLayout.createWithSpacing(3);
   }

   protected Target addChild(LinearLayout layout, Target widget) {
      // Prefers the widget's own formatter and otherwise takes the first child that has one. If
      // neither exists, null reaches createValueNode, which then shows an empty label.
      Formatter format = widget.getFormatter();
      if (format == null) {
         // fall back to the first child that provides a formatter
         for (final Target subWidget : widget.getChildren()) {
            format = subWidget.getFormatter();
            if (format != null) {
               break;
            }
         }
      }
      return addChildWithValue(layout, widget, format);
   }

   protected Target addChildWithValue(LinearLayout layout, Target widget, Object format) {
      // The formatter object, not the widget, becomes the label's value, and the resulting pair is
      // both added and returned.
      final Target node = createValueNode(format, widget);
      layout.add(node);
      return node;
   }

   /**
    * Creates a new button whose label and tooltip are looked up from the given basic name.
    *
    * @param name      the button's basic name
    * @param icon      the button's icon, or <code>null</code> for no icon
    * @param actionRun the Runnable implementing the action to perform
    * @return the created button
    */
   protected ActionButton createButton(final String name, final String icon, final Runnable actionRun) {
      // For a name of "save", this tries "save.label" without the second flag, then "save.name"
      // with it. The tooltip comes optionally from "save.tooltip".
      String plainName = Display2.lookup(name + ".label", false);
      if (plainName == null) {
         plainName = Display2.lookup(name + ".name", true);
      }
      final ActionButton button = ActionButton.withLabel(plainName);
      button.setWidth(PositionExtractor.getInstance());
      button.setHeight(this.getDefaultStyle());
      button.setAction(actionRun);
      final String tooltip = Display2.lookup(name + ".tooltip", false);
      if (tooltip != null) {
         button.setTooltip(tooltip);
      }
      // A non-empty icon turns the button icon-only by clearing the label that was just set. Null
      // or empty keeps the text label.
      if ((icon != null) && !icon.isEmpty()) {
         button.setIcon(icon);
         button.setLabel("");
      }
      return button;
   }

   protected void addLabel(LinearLayout layout, String fmtKey) {
      // The key is resolved to text first, and that text then goes to createLabel as a resource
      // name.
      final String caption = Display2.getText(fmtKey);
      final Target label = createLabel(caption);
      layout.add(label);
   }

   protected Target createFadeGroup(DoubleParamAccess hInA, DoubleParamAccess vInA, ChoiceParameter hInT, DoubleParamAccess hOutA, DoubleParamAccess vOutA, ChoiceParameter hOutT) {
      String inLabel = Display2.getText("inspector.fade-in.label");
      String outLabel = Display2.getText("inspector.fade-out.label");
      // The in row gets false and the out row true, so FadeIconProvider can tell the two
      // directions apart. Both rows share defaultTopic and sit side by side with spacing 3.
      LinearLayout groupIn = createFadeRow(false,
            inLabel, hInA, vInA, hInT, defaultTopic);
      LinearLayout groupOut = createFadeRow(true,
            outLabel, hOutA, vOutA, hOutT, defaultTopic);
      return LinearLayout.horizontal(3, groupIn, groupOut);
   }

   public com.drarovan.flt.document.core.iface.TimelineEditor getDocument() {
      return document;
   }

   protected LinearLayout createFadeRow(boolean isOutFade, String fadeLabel, DoubleParamAccess hAmount, DoubleParamAccess vAmount, ChoiceParameter typePack, Topic defaultDisplayPack) {
      final PositionExtractor expand = PositionExtractor.getInstance();

      Target label = Label.create(fadeLabel);
      label.setWeight(0.5f);
      label.setWidth(expand);

      // The knob has 1 decimal with automation enabled, and its range comes from hAmount's
      // parameter.
      VerticalSlider hAmountAdj = createKnobWithRange(hAmount, 1, true, defaultDisplayPack, null);
      hAmountAdj.setWidth(expand);

      Slider vAmountAdj = createAutomationControl(vAmount);
      vAmountAdj.setWidth(expand);

      Target typeChoice = createChoice(typePack, new FadeIconProvider(this, isOutFade));
      typeChoice.setWidth(expand);

      // The row order is fade-amount knob, fade-type choice, then automation slider. Each is set
      // to the expanding width so they share the row.
      LinearLayout hValueGroup = createEmptyGroup();
      hValueGroup.add(hAmountAdj);
      hValueGroup.add(typeChoice);
      hValueGroup.add(vAmountAdj);

      // Places the fade label above the control row, with spacing 1.
      return LinearLayout.vertical(1, label, hValueGroup);
   }

   protected ChoiceSelector createTimelineWidget(final NoteChannelParamAccess parameter, final String facet) {
      // The selector is built from the parameter and facet. Only its height is adjusted here.
      final TimelineChoiceSelector timelineWidget = TimelineChoiceSelector.forParameter(parameter, facet);
      timelineWidget.setHeight(this.getDefaultStyle());
      return timelineWidget;
   }


   /**
    * <p>Creates a control which can display both a single parameter option and a mixed value.
    *
    * @param pack the parameter pack for the parameter to display
    * @return the widget
    */
   protected Target createMixedIconSelector(final ChoiceParameter pack, boolean fallbackSig) {
      // The document is read once when the selector is built, and the lambdas keep that reference.
      // If this runs before setup, doc is null, and showing a DEFAULT entry throws a
      // NullPointerException.
      final TimelineEditor doc = getDocument();
      final ChoiceSelector selectControl = ChoiceSelector.create(pack.getModel(),
            pack.getOptions());
      selectControl.setValue(pack);
      selectControl.setCompact(true);
      selectControl.setIconMode(IconTextModeValue.ICONS_ONLY);
      // An explicit value shows its own icon. DEFAULT shows the icon of the document's
      // quantization, or of its alternate quantization when fallbackSig is true. So an inherited
      // value looks like its effective value, but drawn dimmed.
      selectControl.setIconProvider(value -> {
         final Quantization model = (Quantization) value;
         return iconForDisplayMode(
               model != Quantization.DEFAULT ? model : fallbackSig ? doc.getAlternateQuantization() : doc.getQuantization());
      });
      selectControl.setColorProvider(value -> {
         final Quantization model = (Quantization) value;
         return (model != Quantization.DEFAULT) ? getPalette().getHighlight() : getPalette().getDimmed();
      });
      selectControl.setShowLabel(false);
      selectControl.setMixedText("(mixed)");
      selectControl.setHeight(getDefaultStyle());
      attach(selectControl.getBindingSlot(), pack.getBinding());
      return selectControl;
   }

   public static ResourceName iconForDisplayMode(final Quantization displayMode) {
      final String itemIcon;
      // A null mode throws a NullPointerException at the switch. A constant with no case here
      // throws IncompatibleClassChangeError instead of returning an icon.
      switch (displayMode) {
         case DEFAULT:
            itemIcon = "automation_pin.svg";
            break;
         case BAR:
            itemIcon = "device/op1.svg";
            break;
         case BARS_2:
            itemIcon = "device/op2.svg";
            break;
         case BARS_4:
            itemIcon = "device/op4.svg";
            break;
         case BARS_8:
            itemIcon = "device/op8.svg";
            break;
         case OFF:
            itemIcon = "device/instant.svg";
            break;
         case EIGHT:
            itemIcon = "device/note-8.svg";
            break;
         case HALF:
            itemIcon = "device/note-2.svg";
            break;
         case QUARTER:
            itemIcon = "device/note-4.svg";
            break;
         case SIXTEENTH:
            itemIcon = "device/note-16.svg";
            break;
         default:
            throw new IncompatibleClassChangeError();
      }
      return new ResourceName(itemIcon);
   }

   public static ResourceName iconForLaunchMode(final ReleaseAction displayMode) {
      final String itemIcon;
      // Maps each ReleaseAction constant to a fixed icon. A null value throws a
      // NullPointerException at the switch, and an unlisted constant throws
      // IncompatibleClassChangeError.
      switch (displayMode) {
         case DEFAULT:
            itemIcon = "error.svg";
            break;
         case NONE:
            itemIcon = "launch_release_none.svg";
            break;
         case STOP:
            itemIcon = "launch_release_stop.svg";
            break;
         case RETURN:
            itemIcon = "launch_release_return.svg";
            break;
         case FOLLOW:
            itemIcon = "launch_release_follow.svg";
            break;
         default:
            throw new IncompatibleClassChangeError();
      }
      return new ResourceName(itemIcon);
   }

   protected Target createLaunchSelector(final ChoiceParameter pack, boolean fallbackSig) {
      final TimelineEditor doc = getDocument();
      final ChoiceSelector selectControl = ChoiceSelector.create(pack.getModel(),
            pack.getOptions());
      selectControl.setValue(pack);
      selectControl.setCompact(true);
      selectControl.setIconMode(IconTextModeValue.ICONS_ONLY);
      selectControl.setIconProvider(value -> {
         final LaunchMode model = (LaunchMode) value;
         // The icon file name is built from the effective mode's id in lower case, so an id of
         // "ABC" gives "launch_mode_abc.svg". Every mode id therefore needs a matching resource.
         final LaunchMode result = model != LaunchMode.DEFAULT ? model : fallbackSig ? doc.getAlternateLaunchMode() : doc.getLaunchMode();
         return new ResourceName("launch_mode_" + result.getId().toLowerCase() + ".svg");
      });
      // Colouring follows the same rule as the quantization selector: highlight for an explicit
      // choice, dimmed for DEFAULT.
      selectControl.setColorProvider(value -> {
         final LaunchMode model = (LaunchMode) value;
         return (model != LaunchMode.DEFAULT) ? getPalette().getHighlight() : getPalette().getDimmed();
      });
      selectControl.setShowLabel(false);
      selectControl.setMixedText("(mixed)");
      selectControl.setHeight(getDefaultStyle());
      attach(selectControl.getBindingSlot(), pack.getBinding());
      return selectControl;
   }

   protected Target createDefaultSelector(final ChoiceParameter pack, boolean fallbackSig) {
      final TimelineEditor doc = getDocument();
      final ChoiceSelector selectControl = ChoiceSelector.create(pack.getModel(),
            pack.getOptions());
      selectControl.setValue(pack);
      selectControl.setCompact(true);
      selectControl.setIconMode(IconTextModeValue.ICONS_ONLY);
      // Works like createMixedIconSelector, but for ReleaseAction values. A DEFAULT entry is
      // resolved through the document's release action, or its alternate one, and drawn with
      // iconForLaunchMode.
      selectControl.setIconProvider(value -> {
         final ReleaseAction model = (ReleaseAction) value;
         return iconForLaunchMode(
               model != ReleaseAction.DEFAULT ? model : fallbackSig ? doc.getAlternateReleaseAction() : doc.getReleaseAction());
      });
      selectControl.setColorProvider(value -> {
         final ReleaseAction model = (ReleaseAction) value;
         return (model != ReleaseAction.DEFAULT) ? getPalette().getHighlight() : getPalette().getDimmed();
      });
      selectControl.setShowLabel(false);
      selectControl.setMixedText("(mixed)");
      selectControl.setHeight(getDefaultStyle());
      attach(selectControl.getBindingSlot(), pack.getBinding());
      return selectControl;
   }

   @Override
   public ModuleView getStyle() {
      // Returns the theme so that callers asking for the general style get the Theme that the
      // factories use.
      return getTheme();
   }
}
