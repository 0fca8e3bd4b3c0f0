package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.DuplicationSession;

/**
 * An object that, like {@link AbstractUiBuilder}, builds a set of widgets out of a model: set up
 * with the model, a read-only flag and the editor, it lays the content a subclass adds out in one
 * vertical layout. It is the UI-builder reading of {@link BaseObject} (the time signature
 * properties panel), which is a widget itself.
 */
public abstract class UiBuilderObject extends BaseObject {
	private ModelRef model;
	private boolean readOnly;
	private TimelineEditor editor;
	private LinearLayout content;

	protected UiBuilderObject() {
	}

	/**
	 * Stores the model, the read-only flag and the editor, then builds the content: what
	 * {@link #addContent} adds goes into one vertical layout, which becomes the object's child.
	 */
	protected void setup(final ModelRef model, final boolean readOnly, final TimelineEditor editor) {
		this.model = model;
		this.readOnly = readOnly;
		this.editor = editor;
		final LinearLayout layout = LinearLayout.vertical(3);
		addContent(layout);
		this.content = layout;
		add(layout);
	}

	/** Adds the widgets of this builder to the layout. */
	protected abstract void addContent(LinearLayout container);

	public ModelRef getModel() {
		return model;
	}

	/** The model the built widgets show: the one set up with. */
	public ModelRef getWidgetModel() {
		return model;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public TimelineEditor getEditor() {
		return editor;
	}

	/** The layout the content was built into, or null before {@link #setup}. */
	public LinearLayout getBuiltContent() {
		return content;
	}

	/** The object as its spec: its abstract spec. */
	@Override
	public AbstractSpec asSpec() {
		return getAbstractSpec();
	}

	/** A duplicate of the object, as its copy accessors give it. */
	private UiBuilderObject duplicateObject() {
		return (UiBuilderObject) new DuplicationSession().duplicate(this);
	}

	@Override
	public Copyable2 asCopyable() {
		return duplicateObject();
	}

	@Override
	public Sized2 asSized() {
		return duplicateObject();
	}

	@Override
	public BooleanPropertyHost asBooleanHost() {
		return duplicateObject();
	}

	@Override
	public BooleanTarget asBooleanTarget() {
		return duplicateObject();
	}

	/** The object's descriptor as a section, as the descriptor accessors of its kind read it. */
	@Override
	public CloudSection getSection() {
		return (CloudSection) getDescriptor();
	}

	@Override
	public DialogWidgetType getDialogType() {
		return (DialogWidgetType) getDescriptor();
	}

	@Override
	public Titled asTitled() {
		return (Titled) getDescriptor();
	}

	@Override
	public Described2 asDescribed() {
		return (Described2) getDescriptor();
	}

	@Override
	public Tagged2 asTagged() {
		return (Tagged2) getDescriptor();
	}

	@Override
	public CellWidgetBase asCellWidget() {
		return (CellWidgetBase) getDescriptor();
	}

	@Override
	public WidgetSpec asWidgetSpec() {
		return (WidgetSpec) getDescriptor();
	}

	/** The header the content starts with: a label of the object's title. */
	protected Target getHeaderTarget() {
		return Label.withText(getTitle());
	}

	/** Adds each child to the parent, in order. */
	protected void appendChildren(final LinearLayout parent, final Target... children) {
		for (final Target child : children) {
			parent.add(child);
		}
	}

	/** A new, empty group of widgets. */
	protected LinearLayout createEmptyGroup() {
		return LinearLayout.createWithSpacing(3);
	}

	/** A field that shows and edits the value, both ways bound to it. */
	protected ValueField createValueField(final KeyHandle value) {
		final ValueField field = ValueField.create();
		bindBidirectional(field.getParameter(), value);
		return field;
	}

	/** Adds the widget to the group and returns it. */
	protected Target addChild(final LinearLayout group, final Target widget) {
		group.add(widget);
		return widget;
	}
}
