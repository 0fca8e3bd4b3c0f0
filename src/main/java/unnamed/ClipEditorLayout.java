package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.ramona.core.ObservableValue;

/**
 * Clip editor panel: assembles name, header, loop, optional device slot, mute, groove and random
 * sections in a fixed top-to-bottom order.
 */
public abstract class ClipEditorLayout extends ClipEditorBase implements ClipEditorView {

   protected ClipEditorLayout() {}

   protected final void setup(ClipEditorContext var1, boolean var2, DocumentHandle var3) {
      super.init(var1, var2, var3);
      // Layout is marked done only after the base init, so the context is available to the
      // builders called later.
      this.markLayoutDone();
   }

   @Override
   public ClipEditorContext getEditorContext() {
      return super.getEditorContext();
   }

   @Override
   protected void addContent(LayoutGroup var1) {
      ClipEditorContext var2 = this.getEditorContext();
      this.addClipNameField(var1);
      this.appendChildren(var1, new Target[]{this.createHeaderRow()});
      this.appendChildren(var1, new Target[]{this.createLoopSection()});
      this.appendChildren(var1, new Target[]{this.createLoopControls()});
      // The device slot only exists in editable editors; in read-only ones the section is left out
      // entirely.
      if(this.isEditable()) {
         BooleanPropertyHost var3 = this.wrapInspectorSection(this.createDeviceSlot());
         // Binding the slot content to the context slot item keeps the device section in step with
         // the selected item.
         this.bind(var3.getContent(), var2.getSlotItem());
         var1.add(var3);
      }

      this.appendChildren(var1, new Target[]{this.createMuteButton()});
      this.appendChildren(var1, new Target[]{this.createGrooveSection()});
      this.appendChildren(var1, new Target[]{this.createRandomSection()});
   }

   protected abstract boolean isEditable();

   protected Target createMuteButton() {
      ClipEditorContext var1 = this.getEditorContext();
      LayoutGroup var2 = this.createGroup();
      IconControl var3 = this.createIconControl("mute.svg", var1.getMuteSource());
      var3.setAction(columnName);
      this.addChild(var2, var3);
      return var2;
   }

   @Override
   protected ColorScheme getColorScheme() {
      ClipEditorContext var1 = this.getEditorContext();
      ObservableValue var2 = var1.getValueParam();
      ObservableValue var3 = var1.getColorParam();
      return new ColorSchemeImpl(new ObeAdapter(var3), var3, var2);
   }

   protected void addClipNameField(Target var1) {
      ClipEditorContext var2 = this.getEditorContext();
      TextSource var3 = this.createTextSource(var2.getNameSource());
      var3.setTitle("Clip Name");
      var1.add(var3);
      PaletteBrowser var4 = PaletteBrowser.createPalette(var2.getPaletteRoot(), var2.getNameFilter(), this.getSession().getPreferences().getPaletteStyle());
      // The flag is set before the palette is added to the group.
      var4.applyFlag(true);
      var1.add(var4);
   }

   protected Target createHeaderRow() {
      ClipEditorContext var1 = this.getEditorContext();
      LayoutGroup var2 = this.createGroup();
      this.addTitleRow(var1, var2);
      return var2;
   }

   protected abstract Target createLoopSection();

   protected Target createLoopControls() {
      ClipEditorContext var1 = this.getEditorContext();
      LayoutGroup var2 = this.createGroup();
      Target var3 = this.createIconControl("loop_small.svg", var1.getLoopSource());
      var3.setAction(columnName);
      this.addChild(var2, var3);
      new ClipRouting(var1);
      FadeControl var5 = this.createFadeControl(var1.getStartSource(), var1, false, null);
      // Start, end and length controls are all enabled only while the loop flag is on.
      this.bindEnabled(var5.getFadeTarget(), var1.getLoopSource().getFlag(), true);
      this.addChild(var2, var5);
      // The end control receives the start position, presumably as its lower limit, so the start
      // source must exist before it is built.
      FadeControl var6 = this.createFadeControl(var1.getEndSource(), var1, true, var1.getStartSource().getPositionValue());
      this.bindEnabled(var6.getFadeTarget(), var1.getLoopSource().getFlag(), true);
      this.addChild(var2, var6);
      FadeControl var7 = this.createLengthControl(var1.getLengthSource(), 2, true, var1, null);
      this.bindEnabled(var7.getFadeTarget(), var1.getLoopSource().getFlag(), true);
      // Length also needs its own parameter present to be enabled, on top of the loop flag.
      this.bindEnabled(this.addChild(var2, var7).getContent(), var1.getLengthSource().getParam(), true);
      return var2;
   }

   protected void addTitleRow(ClipEditorContext var1, LayoutGroup var2) {
      TextSource var3 = this.createLabelSource(var1.getTitleSource());
      var3.setEnabled(false);
      ((LayerElement) var3.getBackground()).setScale(1.0F);
      var3.setAction(columnName);
      this.addChild(var2, var3);
   }

   private Target createDeviceSlot() {
      ClipEditorContext var1 = this.getEditorContext();
      return this.createSlot(var1.getDeviceSource(), var1.getDeviceChain(), var1.getPresetSource(), var1.getDeviceName(), var1.getDeviceEnabled(), var1.getDeviceState());
   }

   protected Target createGrooveSection() {
      ClipEditorContext var1 = this.getEditorContext();
      LayoutGroup var2 = this.createGroup();
      IconControl var3 = this.createIconControl("groove.svg", var1.getGrooveSource());
      GrooveControl var4 = this.createGrooveControl(var1.getGrooveAmount());
      var4.setBipolar(true);
      // Groove amount is bipolar, from -1.0 to 1.0 with 0 in the middle.
      var4.setMinimum(-1.0D);
      var4.setMaximum(1.0D);
      this.addChild(var2, var3);
      this.addChild(var2, var4);
      return var2;
   }

   protected Target createRandomSection() {
      ClipEditorContext var1 = this.getEditorContext();
      LayoutGroup var2 = this.createGroup();
      ClipSeedWidget var3 = ClipSeedWidget.create();
      NoteChannelParamAccess var4 = var1.getSeedAccess();
      this.bind(var3.getSeedSlot(), var4.getValueParam());
      this.bind(var3.getMixedSlot(), var4.getMeter());
      var3.applyAction(() -> {
         // Each press of the widget draws a fresh random seed from RandomUtil.
         var4.setValue(RandomUtil.nextInt());
      });
      var3.setAction(PositionExtractor.getInstance());
      var3.setRange(PositionExtractor.getInstance());
      // The holder reads the seed parameter and starts at 0.
      ParameterValueHolder var5 = new ParameterValueHolder(var4.getValueParam(), 0);
      IconControl var6 = IconControl.create(var5);
      var6.setContent(var4);
      this.bind(var6.getStateSlot(), var4.getMeter());
      var6.setAction(LayoutHints.FILL);
      var6.setText("Underline");
      var6.setIcon("device/random.svg");
      var6.setAlign(Alignment.RIGHT);
      var6.setSecondaryAction(() -> {
         // The secondary action clears the seed back to 0.
         var4.setValue(0);
      });
      TextLabel var7 = TextLabel.create("Random");
      var7.setTextColor((TrackItemRef)this.getTrackItemSource().getTextColor());
      var7.setAlignment(Alignment.CENTER);
      this.bind(var7.getContent(), var5);
      // The icon sits beside a padded container (0, 3, 3, 3) that groups the seed widget with its
      // label under one colour scheme.
      BooleanPropertyHost var8 = BooleanPropertyHost.of(LayoutGroup.create(0, new Target[]{var6, BooleanPropertyHost.create(ColorSchemeContainer.create(new Target[]{var3, var7}), 0, 3, 3, 3)}), 0);
      var8.setFillMode(LayoutHints.FILL);
      var8.setBackgroundColor((TrackItemRef)this.getTrackItemSource().getPanelColor());
      var8.setBorder(this.getTheme().getPanelStyle().getBorder());
      // The panel is added bound to the seed access, so it follows that parameter.
      this.addBoundChild(var2, var8, var4);
      return var2;
   }

   @Override
   public ModelScope getContext() {
      return this.getEditorContext();
   }

   @Override
   public EditorFrame getEditorFrame() {
      return this.getEditorContext();
   }
}
