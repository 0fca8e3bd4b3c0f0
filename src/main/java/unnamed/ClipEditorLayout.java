/*
 * Builds the clip inspector's content from the sources its ClipEditorContext supplies. addContent
 * lays out the sections in a fixed order: name field and palette, title row, the subclass's loop
 * section, loop controls, the device slot (only when editable), mute, groove and the random seed
 * panel. Each create method makes a LayoutGroup, fills it with controls and binds them to context
 * sources. Every builder reads getEditorContext, so setup must run before addContent or any create
 * method is called.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.ramona.core.ObservableValue;

public abstract class ClipEditorLayout extends ClipEditorBase implements ClipEditorView {

   protected ClipEditorLayout() {}

   /**
    * Stores the context, read-only flag and document through init, then marks the layout done; the
    * context must be set first because every builder below reads it.
    */
   protected final void setup(ClipEditorContext context, boolean readOnly, DocumentHandle document) {
      super.init(context, readOnly, document);
      this.markLayoutDone();
   }

   @Override
   public ClipEditorContext getEditorContext() {
      return super.getEditorContext();
   }

   /**
    * The order of these calls is the order the sections appear, top to bottom.
    */
   @Override
   protected void addContent(LayoutGroup group) {
      ClipEditorContext context = this.getEditorContext();
      this.addClipNameField(group);
      this.appendChildren(group, new Target[]{this.createHeaderRow()});
      this.appendChildren(group, new Target[]{this.createLoopSection()});
      this.appendChildren(group, new Target[]{this.createLoopControls()});
      // The device slot appears only when the subclass reports the clip editable. It goes inside
      // an inspector host whose content follows the context's slot item, and the host is added to
      // the group directly.
      if(this.isEditable()) {
         BooleanPropertyHost deviceSection = this.wrapInspectorSection(this.createDeviceSlot());
         this.bind(deviceSection.getContent(), context.getSlotItem());
         group.add(deviceSection);
      }

      this.appendChildren(group, new Target[]{this.createMuteButton()});
      this.appendChildren(group, new Target[]{this.createGrooveSection()});
      this.appendChildren(group, new Target[]{this.createRandomSection()});
   }

   /**
    * Decides whether addContent includes the device slot section.
    */
   protected abstract boolean isEditable();

   /**
    * One group holding a single icon control whose state follows the context's mute source.
    */
   protected Target createMuteButton() {
      ClipEditorContext context = this.getEditorContext();
      LayoutGroup group = this.createGroup();
      IconControl muteButton = this.createIconControl("mute.svg", context.getMuteSource());
      muteButton.setAction(columnName);
      this.addChild(group, muteButton);
      return group;
   }

   /**
    * Builds a new scheme on every call from the context's colour and value parameters; the colour
    * parameter is passed both wrapped and as it is. The base getTrackItemSource returns this, so
    * the random panel's text and panel colours come from here.
    */
   @Override
   protected ColorScheme getColorScheme() {
      ClipEditorContext context = this.getEditorContext();
      ObservableValue valueParam = context.getValueParam();
      ObservableValue colorParam = context.getColorParam();
      return new ColorSchemeImpl(new ObeAdapter(colorParam), colorParam, valueParam);
   }

   /**
    * Adds a text field titled "Clip Name" that edits the name source, then a palette browser built
    * from the palette root, the name filter and the palette style in the session preferences. Both
    * go straight into the parent rather than into a group of their own.
    */
   protected void addClipNameField(Target parent) {
      ClipEditorContext context = this.getEditorContext();
      TextSource nameField = this.createTextSource(context.getNameSource());
      nameField.setTitle("Clip Name");
      parent.add(nameField);
      PaletteBrowser palette = PaletteBrowser.createPalette(context.getPaletteRoot(), context.getNameFilter(), this.getSession().getPreferences().getPaletteStyle());
      palette.applyFlag(true);
      parent.add(palette);
   }

   /**
    * A group holding only the title row.
    */
   protected Target createHeaderRow() {
      ClipEditorContext context = this.getEditorContext();
      LayoutGroup group = this.createGroup();
      this.addTitleRow(context, group);
      return group;
   }

   /**
    * Each concrete editor supplies its own loop section.
    */
   protected abstract Target createLoopSection();

   /**
    * Loop toggle, then start, end and length controls. Each of the three fade controls is enabled
    * only while the loop flag holds a value that is neither null nor false, because bindEnabled is
    * called with whenSet true.
    */
   protected Target createLoopControls() {
      ClipEditorContext context = this.getEditorContext();
      LayoutGroup group = this.createGroup();
      Target loopButton = this.createIconControl("loop_small.svg", context.getLoopSource());
      loopButton.setAction(columnName);
      this.addChild(group, loopButton);
      new ClipRouting(context);
      // The start control has no lower limit; the end control passes the start's position as its
      // lower limit, so the end is kept at or above the start.
      FadeControl startControl = this.createFadeControl(context.getStartSource(), context, false, null);
      this.bindEnabled(startControl.getFadeTarget(), context.getLoopSource().getFlag(), true);
      this.addChild(group, startControl);
      FadeControl endControl = this.createFadeControl(context.getEndSource(), context, true, context.getStartSource().getPositionValue());
      this.bindEnabled(endControl.getFadeTarget(), context.getLoopSource().getFlag(), true);
      this.addChild(group, endControl);
      // The length control shows two digits and follows the length source's parameter rather than
      // a position.
      FadeControl lengthControl = this.createLengthControl(context.getLengthSource(), 2, true, context, null);
      this.bindEnabled(lengthControl.getFadeTarget(), context.getLoopSource().getFlag(), true);
      // addChild returns the control as the same type, so its content can be bound here; that
      // content is enabled only while the length parameter holds a value that is not false.
      this.bindEnabled(this.addChild(group, lengthControl).getContent(), context.getLengthSource().getParam(), true);
      return group;
   }

   /**
    * The title is shown through a text source set disabled, so it displays the title without
    * taking input; its background layer is set to scale 1.0.
    */
   protected void addTitleRow(ClipEditorContext context, LayoutGroup group) {
      TextSource titleLabel = this.createLabelSource(context.getTitleSource());
      titleLabel.setEnabled(false);
      ((LayerElement) titleLabel.getBackground()).setScale(1.0F);
      titleLabel.setAction(columnName);
      this.addChild(group, titleLabel);
   }

   /**
    * The device source drives the slot's value and the device-enabled source its enabled state;
    * chain, preset, name and state are handed to the slot itself.
    */
   private Target createDeviceSlot() {
      ClipEditorContext context = this.getEditorContext();
      return this.createSlot(context.getDeviceSource(), context.getDeviceChain(), context.getPresetSource(), context.getDeviceName(), context.getDeviceEnabled(), context.getDeviceState());
   }

   /**
    * A groove toggle plus a bipolar amount control limited to the range -1.0 to 1.0.
    */
   protected Target createGrooveSection() {
      ClipEditorContext context = this.getEditorContext();
      LayoutGroup group = this.createGroup();
      IconControl grooveButton = this.createIconControl("groove.svg", context.getGrooveSource());
      GrooveControl amountControl = this.createGrooveControl(context.getGrooveAmount());
      amountControl.setBipolar(true);
      amountControl.setMinimum(-1.0D);
      amountControl.setMaximum(1.0D);
      this.addChild(group, grooveButton);
      this.addChild(group, amountControl);
      return group;
   }

   /**
    * The seed widget follows the seed parameter and, through its mixed slot, the meter. The random
    * button and the "Random" label share seedHolder, built over the same parameter. The finished
    * panel is bound to seedAccess as a whole.
    */
   protected Target createRandomSection() {
      ClipEditorContext context = this.getEditorContext();
      LayoutGroup group = this.createGroup();
      ClipSeedWidget seedWidget = ClipSeedWidget.create();
      NoteChannelParamAccess seedAccess = context.getSeedAccess();
      this.bind(seedWidget.getSeedSlot(), seedAccess.getValueParam());
      this.bind(seedWidget.getMixedSlot(), seedAccess.getMeter());
      // Triggering the seed widget writes a new random int as the seed.
      seedWidget.applyAction(() -> {
         seedAccess.setValue(RandomUtil.nextInt());
      });
      seedWidget.setAction(PositionExtractor.getInstance());
      seedWidget.setRange(PositionExtractor.getInstance());
      ParameterValueHolder seedHolder = new ParameterValueHolder(seedAccess.getValueParam(), 0);
      IconControl randomButton = IconControl.create(seedHolder);
      randomButton.setContent(seedAccess);
      this.bind(randomButton.getStateSlot(), seedAccess.getMeter());
      randomButton.setAction(LayoutHints.FILL);
      randomButton.setText("Underline");
      randomButton.setIcon("device/random.svg");
      randomButton.setAlign(Alignment.RIGHT);
      // The button's secondary action puts the seed back to 0.
      randomButton.setSecondaryAction(() -> {
         seedAccess.setValue(0);
      });
      TextLabel randomLabel = TextLabel.create("Random");
      randomLabel.setTextColor((TrackItemRef)this.getTrackItemSource().getTextColor());
      randomLabel.setAlignment(Alignment.CENTER);
      this.bind(randomLabel.getContent(), seedHolder);
      // The panel nests the random button beside an inset host; that host holds a colour-scheme
      // container with the seed widget and the label.
      BooleanPropertyHost panel = BooleanPropertyHost.of(LayoutGroup.create(0, new Target[]{randomButton, BooleanPropertyHost.create(ColorSchemeContainer.create(new Target[]{seedWidget, randomLabel}), 0, 3, 3, 3)}), 0);
      panel.setFillMode(LayoutHints.FILL);
      panel.setBackgroundColor((TrackItemRef)this.getTrackItemSource().getPanelColor());
      panel.setBorder(this.getTheme().getPanelStyle().getBorder());
      this.addBoundChild(group, panel, seedAccess);
      return group;
   }

   /**
    * Both overrides hand back the editor context, so the context and the frame are the same
    * object.
    */
   @Override
   public ModelScope getContext() {
      return this.getEditorContext();
   }

   @Override
   public EditorFrame getEditorFrame() {
      return this.getEditorContext();
   }
}
