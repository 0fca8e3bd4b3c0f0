package unnamed;

import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base for clip editors; most lookups are answered by either the layout or the none-editor
 * supplied by subclasses.
 */
public abstract class ClipEditorBase extends AbstractEditor implements EditorHost {

   protected ClipEditorBase() {}

   private boolean readOnly;
   private DocumentHandle document;

   /**
    * Sets the editor up: the context its builders read, whether it is read-only, and the document
    * it edits.
    */
   protected final void init(final ClipEditorContext context, final boolean readOnly, final DocumentHandle document) {
      this.setContext(context);
      this.readOnly = readOnly;
      this.document = document;
   }

   protected final void markLayoutDone() {}

   /** A new, empty group for a section of the editor. */
   protected LayoutGroup createGroup() {
      return LayoutGroup.create(0, new Target[0]);
   }

   /** Adds the widget to the group, after its children, and gives it back as the type it was given. */
   protected <T extends Target> T addChild(final LayoutGroup group, final T child) {
      group.add(child);
      return child;
   }

   /** Adds the widget to the group with its child slot following the source, and gives it back. */
   protected Target addBoundChild(final LayoutGroup group, final Target child, final Object source) {
      bind(child, source);
      return addChild(group, child);
   }

   /** Adds the widgets to the group, after its children, in order. */
   protected void appendChildren(final LayoutGroup group, final Target[] children) {
      for (final Target child : children) {
         group.add(child);
      }
   }

   /** An icon control showing the icon, its state following the source. */
   protected IconControl createIconControl(final String icon, final Object source) {
      final IconControl control = new IconControl();
      control.setIcon(icon);
      attachTo(control.getStateSlot(), source);
      return control;
   }

   /** A groove amount control whose value (its child slot) follows the source. */
   protected GrooveControl createGrooveControl(final Object source) {
      final GrooveControl control = new GrooveControl();
      bind(control, source);
      return control;
   }

   /**
    * A control of the source's position (the loop start, or with end the loop end), its value
    * following that position and kept at or above the lower limit (null for none).
    */
   protected FadeControl createFadeControl(final ClipEditorSource source, final ClipEditorContext context, final boolean end, final KeyHandle lowerLimit) {
      final ClipPositionControl control = new ClipPositionControl(end, lowerLimit, 0);
      bind(control, source.getPositionValue());
      return control;
   }

   /** A control of the source's length, shown with the digits given, its value following the source's parameter. */
   protected FadeControl createLengthControl(final ClipEditorSource source, final int precision, final boolean end, final ClipEditorContext context, final KeyHandle lowerLimit) {
      final ClipPositionControl control = new ClipPositionControl(end, lowerLimit, precision);
      bind(control, source.getParam());
      return control;
   }

   /**
    * Makes the widget state (an enabled state) follow the source: with whenSet it is on while the
    * source holds a value that is not false, else while it holds none or false.
    */
   protected void bindEnabled(final KeyHandle target, final KeyHandle source, final boolean whenSet) {
      Bindings.bind(target, source.test(value -> (value != null && !Boolean.FALSE.equals(value)) == whenSet));
   }

   /**
    * The clip's device slot: its value follows the device source, its enabled state the enabled
    * source, and it holds the device's chain, preset, name and state.
    */
   protected Target createSlot(final Object device, final Object chain, final Object preset, final Object name, final Object enabled, final Object state) {
      final ClipDeviceSlot slot = new ClipDeviceSlot(chain, preset, name, state);
      bind(slot, device);
      attachTo(slot.enabledProperty(), enabled);
      return slot;
   }

   /** Makes the widget slot follow the source, or take it as it is when it cannot be followed. */
   protected void bind(final KeyHandle slot, final Object source) {
      attachTo(slot, source);
   }

   /** Makes the widget's child slot (the value its content is built from) follow the source. */
   protected void bind(final Target widget, final Object source) {
      attachTo(widget.getChildSlot(), source);
   }

   /** The section in a host of its own, as the inspector shows its sections. */
   protected BooleanPropertyHost wrapInspectorSection(final Target section) {
      return BooleanPropertyHost.create(section, -1);
   }

   /** A text field that edits the text of the source (an observable value). */
   protected TextSource createTextSource(final Object source) {
      return TextSource.create(new ObservableTextBuffer((ObservableValue) source));
   }

   /** A text field that shows the text of the source, as a label does. */
   protected TextSource createLabelSource(final Object source) {
      return createTextSource(source);
   }

   public abstract ClipEditorLayout getLayout();

   /** Adds the editor's sections to the group, in the order it shows them. */
   protected abstract void addContent(LayoutGroup group);

   /** The colours the editor draws with: those of its context. */
   protected ColorScheme getColorScheme() {
      return this.getEditorContext().getColorScheme();
   }

   /** The colours the editor's sections take their text and panel colours from: its colour scheme. */
   protected ColorScheme getTrackItemSource() {
      return this.getColorScheme();
   }

   /** The running application the editor works in: its preferences give the editor's palette style. */
   protected com.drarovan.flt.app.Application getSession() {
      return com.drarovan.flt.app.Application.getInstance();
   }

   /** The border styles the editor's panels are framed with: the application theme's "Default" border theme. */
   protected ClipModel getTheme() {
      return (ClipModel) com.drarovan.flt.app.Application.getInstance().getTheme().getBorderThemes().findByName("Default");
   }

   /**
    * Throws unless a subclass overrides it, so every getter that delegates here also throws by
    * default.
    */
   public NoneEditor getNoneEditor() {
      throw new IllegalStateException();
   }

   public ClipEditorContext getEditorContext() {
      // The cast assumes the context was set from a ClipEditorContext during setup; any other
      // context throws ClassCastException.
      return (ClipEditorContext)super.getContext();
   }

   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
   }

   @Override
   public ModelScope getContext() {
      return this.getEditorContext();
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return this.getNoneEditor();
   }

   @Override
   public EditorFrame getEditorFrame() {
      return this.getEditorContext();
   }

   @Override
   public Res getResource() {
      return this.getLayout();
   }

   @Override
   public StyleProvider getStyle() {
      return this.getNoneEditor();
   }

   @Override
   public AbstractEditor getBase() {
      return this.getLayout();
   }

   @Override
   public DefaultsProvider getDefaults() {
      return this.getNoneEditor();
   }

   @Override
   public ClipEditorLayout getUiBuilder() {
      return this.getLayout();
   }

   @Override
   public BaseItemType getItemType() {
      return this.getNoneEditor();
   }

   @Override
   public BaseItem getItem() {
      return this.getLayout();
   }

   @Override
   public CellWidgetBase getCellWidget() {
      return this.getNoneEditor();
   }

   @Override
   public ItemAccess getItemAccess() {
      return this.getLayout();
   }

   @Override
   public WidgetSpec getWidget() {
      return this.getNoneEditor();
   }

   @Override
   public Target getTarget() {
      return this.getLayout();
   }

   @Override
   public AbstractSpec getSpec() {
      return this.getNoneEditor();
   }

   @Override
   public ItemLink getItemRef() {
      return this.getLayout();
   }

   @Override
   public ModelObject getModelObject() {
      return this.getLayout();
   }

   @Override
   public ItemFactory getFactory() {
      return this.getNoneEditor();
   }

   @Override
   public Object clone() {
      // Clone returns the layout itself, not a copy.
      return this.getLayout();
   }
}
