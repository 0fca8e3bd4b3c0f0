/*
 * Builds the project settings panel for one TimelineEditor document. create constructs the view,
 * initialize stores the document and assembles the layout, and completeSetup then finishes setup.
 * The panel holds section headers, a grid of main and alternate quantization, launch mode and
 * release action selectors, tempo mode and value controls, two option checkboxes, and a count
 * field. Each control reads and writes a property taken from the document, and the three selector
 * builders share one pattern: list every enum value except DEFAULT and show icons only.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.PassThroughValue;

public class ProjectSettingsView extends DocumentBoundItem implements ProjectSettingsContent {
   static final boolean assertionsDisabled = !ProjectSettingsView.class.desiredAssertionStatus();

   /**
    * The order of calls matters. initialize needs the document before it builds the layout, and
    * completeSetup must follow so that the attach hook sees the stored document.
    */
   public static ProjectSettingsView create(TimelineEditor document) {
      ProjectSettingsView view = new ProjectSettingsView();
      view.initialize(document);
      view.completeSetup();
      if (!assertionsDisabled && !Assertions.check(view.isSetUp())) {
         throw new AssertionError();
      } else {
         return view;
      }
   }

   /**
    * Protected, so instances come from create or from ProjectSettingsWidget.createNode. createNode
    * does not call initialize, so its views have no content.
    */
   protected ProjectSettingsView() {
   }

   protected final void initialize(TimelineEditor document) {
      // The document must not be null whatever the assertion setting, because the layout calls its
      // getters directly.
      super.initBase();
      this.setDocument(document);
      // Children appear in this order: the clip launcher title, the settings grid, the tempo
      // controls, the remotes title, and a 3-gap column holding the primary remote option
      // checkbox, the modulator option checkbox and the count row.
      StackPanel content = StackPanel.column(12, new Target[]{this.buildSection(this.localized("clip_launcher", new Object[0])), this.buildSettingsGrid(document), this.buildTempoControl(document), this.buildSection(this.localized("remotes_and_modulators", new Object[0])), StackPanel.column(3, new Target[]{SettingControls.checkboxFor(document.getRemoteSettings().getPrimaryOption()), SettingControls.checkboxFor(document.getModulatorOption()), this.buildGlobalControls(document)})});
      content.addStretch();
      this.setContent(BooleanPropertyHost.wrap(content, 12, 12, 0, 12));
   }

   /**
    * The row shows the count property's label on the left, then a stretch, then a number field.
    * The field's own label is hidden because the row label already names the property.
    */
   private Target buildGlobalControls(TimelineEditor document) {
      IntegerProperty countProperty = document.getRemoteSettings().getCountProperty();
      StackPanel row = StackPanel.createRow(3);
      row.setCrossAlignment(0.5F);
      Label label = Label.create(countProperty, this.getTheme().labelStyle());
      row.add(label);
      NumberField field = NumberField.create((BoundValue)countProperty);
      field.setLabelVisible(false);
      row.addStretch();
      row.add(field);
      return row;
   }

   /**
    * A title label followed by a separator drawn at 0.7 opacity, with a gap of 12.
    */
   private Target buildSection(String title) {
      Separator separator = Separator.create();
      separator.setOpacity(0.7F);
      separator.setStyle((TrackItemRef)this.getTheme().separatorStyle());
      return StackPanel.row(12, new Target[]{Label.create(title, this.getTheme().labelStyle()), separator});
   }

   protected String getContextId() {
      return "project_settings";
   }

   /**
    * Each setting uses three cells that share the second index n: (0,n) for its label, (1,n) for
    * the main selector and (2,n) for the alternate selector. n is 1 for quantization, 2 for launch
    * mode and 3 for release action. The header at (1,0) spans 2 by 1 so it sits over both selector
    * positions, and (0,0) holds the defaults label.
    */
   private Target buildSettingsGrid(TimelineEditor document) {
      GridPanel grid = GridPanel.create();
      grid.horizontalLayout().setGap(3);
      grid.verticalLayout().setGap(3);
      grid.verticalLayout().setAlignment(0.5F);
      ClipItemRef style = this.getTheme().labelStyle();
      Label defaultsLabel = Label.create(this.localized("defaults", new Object[0]), style);
      Label mainLabel = Label.create(this.localized("main", new Object[0]), style);
      Label altLabel = Label.create(this.localized("alt", new Object[0]), style);
      mainLabel.setAlignment(Alignment.CENTER);
      altLabel.setAlignment(Alignment.CENTER);
      // The button is created for the swap toggle and also bound to that same property through
      // ButtonBindings.
      IconButton swapButton = IconButton.forToggle(document.getSwapMainAndAlt());
      swapButton.setStyleName("Hover Icon button");
      swapButton.setIcon("io_section_view.svg");
      swapButton.setTooltipText(this.localized("swap_button", new Object[0]));
      ButtonBindings.bindToggle(swapButton, document.getSwapMainAndAlt());
      grid.add(BooleanPropertyHost.wrap(defaultsLabel, 0, 0, 7, 7), 0, 0);
      grid.addSpanning(BooleanPropertyHost.wrap(StackPanel.row(0, new Target[]{mainLabel, swapButton, altLabel}), 3, 3, 0, 0), 1, 0, 2, 1);
      grid.add(this.buildQuantizeSelector(document, false), 1, 1);
      grid.add(this.buildQuantizeSelector(document, true), 2, 1);
      grid.add(this.buildLaunchModeChooser(document, false), 1, 2);
      grid.add(this.buildLaunchModeChooser(document, true), 2, 2);
      grid.add(this.buildFollowActionSelector(document, false), 1, 3);
      grid.add(this.buildFollowActionSelector(document, true), 2, 3);
      // These labels are built from the default properties themselves, not from localized keys.
      Label quantizationLabel = Label.create(document.getDefaultQuantization(), style);
      Label launchModeLabel = Label.create(document.getDefaultLaunchMode(), style);
      Label releaseActionLabel = Label.create(document.getDefaultReleaseAction(), style);
      quantizationLabel.setAlignment(Alignment.LEFT);
      launchModeLabel.setAlignment(Alignment.LEFT);
      releaseActionLabel.setAlignment(Alignment.LEFT);
      grid.add(FlexBox.of(quantizationLabel, true, false), 0, 1);
      grid.add(FlexBox.of(launchModeLabel, true, false), 0, 2);
      grid.add(FlexBox.of(releaseActionLabel, true, false), 0, 3);
      return grid;
   }

   /**
    * The label starts empty. Its text is bound to localizedName(value) only when Formatter.of
    * returns non-null for the value; otherwise the label stays blank.
    */
   private Target buildRow(Object value, Target control) {
      StackPanel row = StackPanel.createRow(3);
      row.setCrossAlignment(0.5F);
      Formatter formatter = Formatter.of(value, true);
      Label label = Label.plain("");
      row.add(label);
      if (formatter != null) {
         this.bindText(label.textProperty(), () -> {
            return this.localizedName(value);
         });
      }

      row.addStretch();
      row.add(control);
      return row;
   }

   /**
    * Lists every Quantization except DEFAULT, in enum order, and binds to the alternate property
    * when alt is true and the default property otherwise. Because the selector shows icons only,
    * each value's icon comes from ClipIcons.
    */
   private Target buildQuantizeSelector(TimelineEditor document, boolean alt) {
      ChoiceList choices = new ChoiceList();
      Quantization[] values = Quantization.values();
      int count = values.length;

      ChoiceSelector selector;
      for(int index = 0; index < count; ++index) {
         Quantization quantization = values[index];
         if (quantization != Quantization.DEFAULT) {
            choices.add(quantization);
         }
      }

      selector = ChoiceSelector.create(alt ? document.getAltQuantization() : document.getDefaultQuantization(), (ChoiceSource)choices);
      selector.setIconProvider((IconProvider) value -> {
         return ClipIcons.iconForDisplayMode((Quantization)value);
      });
      selector.setDisplayMode(IconTextModeValue.ICONS_ONLY);
      selector.setHeight(DeviceParameterKeys.ID_21);
      selector.setWidth(DeviceParameterKeys.ID_37);
      return selector;
   }

   /**
    * Uses the same pattern for LaunchMode. The icon file name is built from the lowercased id, so
    * an id of ABC maps to launch_mode_abc.svg.
    */
   private Target buildLaunchModeChooser(TimelineEditor document, boolean alt) {
      ChoiceList choices = new ChoiceList();
      LaunchMode[] values = LaunchMode.values();
      int count = values.length;

      ChoiceSelector selector;
      for(int index = 0; index < count; ++index) {
         LaunchMode launchMode = values[index];
         if (launchMode != LaunchMode.DEFAULT) {
            choices.add(launchMode);
         }
      }

      selector = ChoiceSelector.create(alt ? document.getAltLaunchMode() : document.getDefaultLaunchMode(), (ChoiceSource)choices);
      selector.setDisplayMode(IconTextModeValue.ICONS_ONLY);
      selector.setIconProvider((IconProvider) value -> {
         return new SvgIcon("launch_mode_" + ((LaunchMode)value).getId().toLowerCase() + ".svg");
      });
      selector.setHeight(DeviceParameterKeys.ID_21);
      selector.setWidth(DeviceParameterKeys.ID_37);
      return selector;
   }

   /**
    * Uses the same pattern for ReleaseAction, taking its icons from ClipIcons.iconForLaunchMode.
    */
   private Target buildFollowActionSelector(TimelineEditor document, boolean alt) {
      ChoiceList choices = new ChoiceList();
      ReleaseAction[] values = ReleaseAction.values();
      int count = values.length;

      ChoiceSelector selector;
      for(int index = 0; index < count; ++index) {
         ReleaseAction releaseAction = values[index];
         if (releaseAction != ReleaseAction.DEFAULT) {
            choices.add(releaseAction);
         }
      }

      selector = ChoiceSelector.create(alt ? document.getAltReleaseAction() : document.getDefaultReleaseAction(), (ChoiceSource)choices);
      selector.setDisplayMode(IconTextModeValue.ICONS_ONLY);
      selector.setIconProvider((IconProvider) value -> {
         return ClipIcons.iconForLaunchMode((ReleaseAction)value);
      });
      selector.setHeight(DeviceParameterKeys.ID_21);
      selector.setWidth(DeviceParameterKeys.ID_37);
      return selector;
   }

   /**
    * The slider's range is read once from the parameter's minimum and maximum when the controls
    * are built, while its value stays bound to the parameter.
    */
   private Target buildTempoControl(TimelineEditor document) {
      PassThroughValue mode = document.getTempoMode();
      DoubleValueParameter amount = document.getTempoValue();
      ChoiceSelector modeSelector = ChoiceSelector.forValue(mode);
      modeSelector.setWidth(PositionExtractor.getInstance());
      modeSelector.setHeight(DeviceParameterKeys.ID_21);
      NumberSlider slider = NumberSlider.create();
      // The format uses 2 digits with RoundingPolicy.REMAINDER, the transport's tempo format and a
      // zero offset.
      slider.setFormat(NumberFormats.create(RoundingPolicy.REMAINDER, 2, document.getTransport().getTempoFormat(), new Offset(0.0D)));
      slider.setEditable(true);
      slider.setMinimum(amount.getMinValue());
      slider.setMaximum(amount.getMaxValue());
      slider.setWidth(PositionExtractor.getInstance());
      slider.setHeight(DeviceParameterKeys.ID_21);
      this.bind(slider.valueProperty(), amount);
      // the slider is only enabled while the mode is not OFF
      this.bind(slider.enabledProperty(), new NotEqualsCondition(mode, SyncMode.OFF));
      ControlGroup group = new ControlGroup(Icons.linked(), true);
      group.add(modeSelector);
      group.add(slider);
      // Each of the two rows gets its label text from its property through buildRow.
      return StackPanel.column(3, new Target[]{this.buildRow(mode, modeSelector), this.buildRow(amount, slider)});
   }
}
