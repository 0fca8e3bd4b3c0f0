package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.Res;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the widgets that show one resource of a view: holds the resource and the view it is
 * bound to, the content widget, its title, text, colours and state flags, and the label slots that
 * subclasses bind their parts to. Each change to what the widget shows runs a hook that subclasses
 * extend, and the widget is drawn anew.
 */
public abstract class BaseWidgetView extends BaseItem {
	/** The resource given by {@link #bindResource}. */
	protected Object boundRes;
	/** While set, the widget draws its highlight and keeps asking for repaints. */
	protected boolean highlighted;

	private AbstractCompositeView view;
	private ModuleView moduleView;
	private Object res;
	private Target content;
	String title;
	private String text;
	Color2 color;
	private Color2 backgroundFill;
	private TimeSource leadingIcon;
	private TimeSource trailingIcon;
	private ValueSource labelBinding;
	private boolean active;
	boolean editable;
	boolean selected;
	/** Whether the widget shows the insertion layer (the is_insertion_layer property). */
	boolean insertionFlag;
	ClipSlotRef clipSlot;
	Object layerItem;
	Object insertionLayerRef;
	private boolean locked;
	private String name;
	private final java.util.Map<String, List<ParameterValue>> propertyListeners = new java.util.HashMap<>();
	private boolean primary;
	private boolean prepared;
	private long repaintDue = -1L;
	private final TextSlot labelTarget = new TextSlot();
	private final TextSlot labelSlot = new TextSlot();
	private final TextSlot labelDisplay = new TextSlot();

	protected BaseWidgetView() {
	}

	/** Readies the widget before its parts are built: it takes its default enabled state. */
	protected void prepare() {
		prepared = true;
		setEnabled(isEnabledByDefault());
	}

	public boolean isPrepared() {
		return prepared;
	}

	/** Whether the widget starts enabled: one that shows no editable resource does not. */
	protected boolean isEnabledByDefault() {
		return editable;
	}

	/** Binds the widget to a resource of the given view; the resource becomes the widget's own. */
	protected void bindResource(final AbstractCompositeView view, final Res res) {
		this.view = view;
		boundRes = res;
		setResource(res);
	}

	public AbstractCompositeView getView() {
		return view;
	}

	public void setResource(final Object item) {
		res = item;
		onResourceSet(item);
	}

	public Object getRes() {
		return res;
	}

	/** Told when the widget's resource is set. */
	protected void onResourceSet(final Object item) {
		invalidate();
	}

	public ModuleView getModuleView() {
		return moduleView;
	}

	public void setModuleView(final ModuleView moduleView) {
		this.moduleView = moduleView;
		invalidate();
	}

	/** Makes the target follow the source: a value source is bound, any other value is set. */
	public void bind(final Object target, final Object source) {
		if (!(target instanceof KeyHandle)) return;
		if (source instanceof KeyHandle) {
			Target.bind((KeyHandle) target, (KeyHandle) source);
		} else {
			((KeyHandle) target).setValue(source);
		}
	}

	public void bindLabel(final Object target, final TextValue textValue) {
		bind(target, textValue);
	}

	/** The text the widget's name label shows. */
	public TextValue getLabelTarget() {
		return labelTarget;
	}

	/** The slot the widget's marker binds to. */
	public KeyHandle getLabelSlot() {
		return labelSlot;
	}

	/** The slot the display value of the widget's source binds to. */
	public KeyHandle getLabelDisplay() {
		return labelDisplay;
	}

	public ValueSource getLabelBinding() {
		return labelBinding;
	}

	public void setLabelBinding(final ValueSource labelBinding) {
		this.labelBinding = labelBinding;
	}

	/** Puts the widget's content in place of the one it had. */
	public void setContent(final Target content) {
		if (this.content != null) {
			removeChildWidget(this.content);
		}
		this.content = content;
		if (content != null) {
			addChildWidget(content);
		}
		invalidateLayout();
	}

	public Target getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title;
		fire("title");
	}

	/** Takes a title that comes from the property's binding: stored and redrawn, its listeners not told. */
	public void applyTitle(final String title) {
		this.title = title;
		invalidate();
	}

	public String getText() {
		return text;
	}

	protected void setText(final String text) {
		this.text = text;
		invalidate();
	}

	public Color2 getColor() {
		return color;
	}

	protected void setColor(final Color2 color) {
		this.color = color;
		fire("color");
	}

	public void applyColor(final Color2 color) {
		this.color = color;
		invalidate();
	}

	public void setBackgroundColor(final Color2 color) {
		backgroundFill = color;
		invalidate();
	}

	public void setTrackRef(final TrackItemRef ref) {
		setTrackItem(ref);
		invalidate();
	}

	public boolean isActiveState() {
		return active;
	}

	protected void setActive(final boolean value) {
		active = value;
		onStateChanged(value);
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(final boolean editable) {
		this.editable = editable;
		fire("editable");
	}

	public void applyEditable(final boolean editable) {
		this.editable = editable;
		invalidate();
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
		fire("selected");
	}

	public void applySelected(final boolean selected) {
		this.selected = selected;
		invalidate();
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(final boolean locked) {
		this.locked = locked;
		fire("locked");
	}

	public boolean isInsertionLayer() {
		return insertionFlag;
	}

	public void setInsertionLayer(final boolean insertionLayer) {
		insertionFlag = insertionLayer;
		fire("insertionFlag");
	}

	public void applyInsertionLayer(final boolean insertionLayer) {
		insertionFlag = insertionLayer;
		invalidate();
	}

	/** The widget's own name, or the name of its kind while it has none. */
	@Override
	public String getName() {
		return name != null ? name : super.getName();
	}

	public void setName(final String name) {
		this.name = name;
		fire("name");
	}

	public ClipSlotRef getClipSlot() {
		return clipSlot;
	}

	public Object getLayerItem() {
		return layerItem;
	}

	public Object getInsertionLayerRef() {
		return insertionLayerRef;
	}

	public void setInsertionLayerRef(final Object ref) {
		insertionLayerRef = ref;
		fire("insertionLayer");
	}

	public void applyInsertionLayerRef(final Object ref) {
		insertionLayerRef = ref;
		invalidate();
	}

	// Listeners of the widget's properties, told after each set.

	public void addVisibleListener(final ParameterValue listener) { addPropertyListener("visible", listener); }
	public void removeVisibleListener(final ParameterValue listener) { removePropertyListener("visible", listener); }
	public void addEnabledListener(final ParameterValue listener) { addPropertyListener("enabled", listener); }
	public void removeEnabledListener(final ParameterValue listener) { removePropertyListener("enabled", listener); }
	public void addLockedListener(final ParameterValue listener) { addPropertyListener("locked", listener); }
	public void removeLockedListener(final ParameterValue listener) { removePropertyListener("locked", listener); }
	public void addEditableListener(final ParameterValue listener) { addPropertyListener("editable", listener); }
	public void removeEditableListener(final ParameterValue listener) { removePropertyListener("editable", listener); }
	public void addSelectedListener(final ParameterValue listener) { addPropertyListener("selected", listener); }
	public void removeSelectedListener(final ParameterValue listener) { removePropertyListener("selected", listener); }
	public void addInsertionFlagListener(final ParameterValue listener) { addPropertyListener("insertionFlag", listener); }
	public void removeInsertionFlagListener(final ParameterValue listener) { removePropertyListener("insertionFlag", listener); }
	public void addInsertionLayerListener(final ParameterValue listener) { addPropertyListener("insertionLayer", listener); }
	public void removeInsertionLayerListener(final ParameterValue listener) { removePropertyListener("insertionLayer", listener); }
	public void addNameListener(final ParameterValue listener) { addPropertyListener("name", listener); }
	public void removeNameListener(final ParameterValue listener) { removePropertyListener("name", listener); }
	public void addTitleListener(final ParameterValue listener) { addPropertyListener("title", listener); }
	public void removeTitleListener(final ParameterValue listener) { removePropertyListener("title", listener); }
	public void addColorListener(final ParameterValue listener) { addPropertyListener("color", listener); }
	public void removeColorListener(final ParameterValue listener) { removePropertyListener("color", listener); }

	protected void addPropertyListener(final String property, final ParameterValue listener) {
		propertyListeners.computeIfAbsent(property, key -> new CopyOnWriteArrayList<>()).add(listener);
	}

	protected void removePropertyListener(final String property, final ParameterValue listener) {
		final List<ParameterValue> listeners = propertyListeners.get(property);
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	/** Tells the property's listeners that it changed, and draws the widget anew. */
	protected void fire(final String property) {
		final List<ParameterValue> listeners = propertyListeners.get(property);
		if (listeners != null) {
			for (final ParameterValue listener : listeners) {
				listener.eventOccurred(this);
			}
		}
		invalidate();
	}

	@Override
	public void setVisible(final boolean visible) {
		super.setVisible(visible);
		fire("visible");
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(final boolean primary) {
		this.primary = primary;
		refreshAppearance();
	}

	@Override
	public void setEnabled(final boolean enabled) {
		super.setEnabled(enabled);
		fire("enabled");
		onEnabledChanged(enabled);
	}

	/** Told when the widget is enabled or disabled. */
	protected void onEnabledChanged(final boolean value) {
		invalidate();
	}

	/** Told when the widget becomes active or inactive. */
	protected void onStateChanged(final boolean value) {
		invalidate();
	}

	/** Told when the model the widget shows has changed. */
	protected void onChanged(final Changed change) {
		invalidate();
	}

	/** Told when a value the widget listens to has changed. */
	protected void onChange(final ChangeEvent event) {
		invalidate();
	}

	/** Draws the widget anew with its current look. */
	protected void refreshAppearance() {
		invalidate();
	}

	/** Asks for a repaint once the given number of milliseconds have passed. */
	protected void scheduleRepaint(final long delayMillis) {
		repaintDue = System.currentTimeMillis() + delayMillis;
	}

	/** True once a scheduled repaint is due; the widget is then marked for drawing. */
	public boolean isRepaintDue() {
		if (repaintDue < 0L || System.currentTimeMillis() < repaintDue) return false;
		repaintDue = -1L;
		invalidate();
		return true;
	}

	public TimeSource getLeadingIcon() {
		return leadingIcon;
	}

	public void setLeadingIcon(final TimeSource icon) {
		leadingIcon = icon;
		invalidate();
	}

	public TimeSource getTrailingIcon() {
		return trailingIcon;
	}

	public void setTrailingIcon(final TimeSource icon) {
		trailingIcon = icon;
		invalidate();
	}

	/** Fills the background colour, when one is set, under the widget's children. */
	@Override
	protected void paint(final GraphicsContext context) {
		if (backgroundFill != null) {
			context.setColor(backgroundFill);
			context.fillRect(0, 0, getWidth(), getHeight());
			context.fill();
		}
		super.paint(context);
	}

	/** A value the widget's parts bind to: set directly or by a binding, and heard by listeners. */
	protected static final class TextSlot implements TextValue {
		private final List<ParameterValue> listeners = new CopyOnWriteArrayList<>();
		private Object value;

		@Override
		public String getText() {
			return value != null ? value.toString() : "";
		}

		@Override
		public Object toUpperCase() {
			return getText().toUpperCase();
		}

		@Override
		public Object getValue() {
			return value;
		}

		@Override
		public boolean isObservable() {
			return true;
		}

		@Override
		public boolean isEmpty() {
			return getText().isEmpty();
		}

		@Override
		public void addListener(final ParameterValue listener) {
			listeners.add(listener);
		}

		@Override
		public void removeListener(final ParameterValue listener) {
			listeners.remove(listener);
		}

		@Override
		public boolean isSettable() {
			return true;
		}

		@Override
		public void setValue(final Object value) {
			this.value = value;
			for (final ParameterValue listener : listeners) {
				listener.eventOccurred(this);
			}
		}
	}
}
