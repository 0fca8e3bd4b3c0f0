/*
 * Builds a row widget for one resource. The row is a padded content layout holding an insertion
 * button, a right-aligned name label and optional primary and secondary layer elements. That
 * layout is wrapped with a divider and an optional extra layer inside a bordered background. init
 * must run before any styling call, because applyStyle dereferences the label and background that
 * init creates. The widget observes the source's resource list to refresh its editable state. On
 * state, change and enable events it recomputes its style from selection and editability, and
 * dispose detaches the list observer.
 */
package unnamed;

import com.drarovan.base.geom.Edge;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.document.core.iface.Track;
import com.drarovan.flt.widget.theme.ItemStyles;
import com.drarovan.flt.widget.theme.WidgetStyle;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.Res;
import java.util.EnumSet;
import java.util.function.Function;
import com.drarovan.ramona.core.ValueBinding;

public abstract class ResourceWidget extends BaseWidgetView implements LabeledItem {
	/**
	 * Shared updater handed to every layer element, so bound string values become element text.
	 */
	public static final TextUpdater LABEL_UPDATER = new LabelTextUpdater();

	/**
	 * Receives list events only after init registers it with the source's resource list; dispose
	 * removes that registration.
	 */
	private CollectionObserver resObserver = new ResourceObserver(this, false);
	private BooleanPropertyHost contentLayer;
	private BooleanPropertyHost backgroundLayer;
	private LayerElement primaryLayer;
	private LayerElement secondaryLayer;
	private LayerElement insertionLayer;
	private TextLabel nameLabel;

	/**
	 * Consulted by computeStyle to choose the selected-editable style over the plain selected one;
	 * it may be null.
	 */
	private AbstractDetailEditor selection;
	/**
	 * Set in init and cleared in dispose, so a null value here means the widget is not initialised
	 * or is already disposed.
	 */
	private ResourceSource4 resSource;

	protected ResourceWidget() {
	}

	/**
	 * The order is fixed: nameLabel and backgroundLayer must exist before the final applyStyle
	 * call, and resSource is set before the observer is registered.
	 */
	protected final void init(AbstractDetailEditor editor, AbstractCompositeView view, Res res, ResourceSource4 source) {
		super.prepare();
		setBackgroundColor(Color2.TRANSPARENT);
		bindResource(view, res);
		resSource = source;
		selection = editor;
		final WidgetTheme theme = getTheme();
		nameLabel = TextLabel.create(getLabelTarget());
		nameLabel.setAlignment(TextAlignment.RIGHT);
		nameLabel.setScale(0.5F);
		// The label's current value becomes the title; it is bound only when observable, so static
		// labels stay fixed.
		TextValue label = resolveLabel(res);
		setTitle((String)label.getValue());
		if (label.isObservable()) {
			bindLabel(getLabelTarget(), label);
		}

		// One time source is shared by the insertion layer and by the primary and secondary
		// layers.
		TimeSource timeSource = new TimerTimeSource(15L);

		LayoutBuilder layout = LayoutBuilder.create();
		layout.setPadding(3);
		Target layer = createInsertionLayer(view, source, res, timeSource);
		// An override of createInsertionLayer may return null, and the slot is then skipped.
		if (layer != null) {
			layout.add(layer);
		}

		ValueSource vs1 = source.getLayerStates().secondaryValue(res);
		ValueSource vs2 = source.getLayerStates().primaryValue(res);
		// The name label is driven by the primary value combined with the inverse of the secondary
		// value.
		bind(nameLabel.getBinding(), new CombinedBinding((KeyHandle) vs2, new InvertedBooleanParameter((KeyHandle) vs1)));
		layout.add(nameLabel);

		layout.setSpacing(3L);
		layer = createClipLayers(view, source, res, timeSource);
		if (layer != null) {
			layout.add(layer);
		}

		MarkerView marker = resolveItem(res);
		if (marker != null) {
			bind(getLabelSlot(), marker);
		}

		contentLayer = BooleanPropertyHost.create(layout, 3);

		ColorDividerResource divider = ColorDividerResource.create(4L);
		bind(divider.copy(), getLabelSlot());
		LayoutBuilder outerLayout = LayoutBuilder.create();
		outerLayout.setPadding(0);
		outerLayout.add(divider);
		// With an extra layer, the content and that layer stack in a vertical column; otherwise
		// the content goes straight into the outer layout.
		layer = createExtraLayer(res);
		if (layer != null) {
			LinearLayout column = LinearLayout.createVertical();
			column.setSpacing(1);
			column.setFillParent(true);
			column.add(contentLayer);
			column.add(BooleanPropertyHost.create(layer, -1));
			outerLayout.add(column);
		} else {
			outerLayout.add(contentLayer);
		}

		backgroundLayer = BooleanPropertyHost.create(outerLayout, 0);
		// The border is narrowed with an empty edge set; applyStyle repeats this for every later
		// style.
		Border border = theme.getBaseStyle().getBorder().forSides(EnumSet.noneOf(Edge.class));
		backgroundLayer.setBorder(border);
		setContent(backgroundLayer);

		// This registration is what lets list insertions and removals reach refreshEditable;
		// dispose removes it from the same list.
		resObserver.addSource((IndexedCollection) source.getResourceList());
		bind(getLabelDisplay(), source.getDisplayValue());

		// Primary is decided by identity with the source's primary resource.
		setPrimary(res == source.getPrimaryRes());
		// The default style is applied here rather than computeStyle, so an already selected
		// resource looks default until the next state, change or enable event.
		applyStyle(theme.getItemStyles().getDefault());
	}

	@Override
	public void dispose() {
		// A second call, or a call before init, finds resSource null and skips the removal.
		if (resSource != null) {
			resObserver.removeSource((IndexedCollection) resSource.getResourceList());
			resSource = null;
		}

		super.dispose();
	}

	/**
	 * Hook for a subclass layer placed under the content; returning null omits that row.
	 */
	protected Target createExtraLayer(Res res) {
		return null;
	}

	protected Target createInsertionLayer(AbstractCompositeView view, ResourceSource4 source, Res res, TimeSource timeSource) {
		insertionLayer = LayerElement.create(LayerElement.getLayerDefaults(), LABEL_UPDATER);
		insertionLayer.setTooltip(Localizer.lookup("note_editor.insertion_layer.tooltip"));
		insertionLayer.setTimeSource(timeSource);
		insertionLayer.attachTimeSource(timeSource);
		// Activate the resource on click unless it is already active
		insertionLayer.setOnClick(() -> {
			if (!source.getLayerStates().isActive(res)) {
				source.activate(res);
			}

		});
		ValueSource vs = this.defaultValue();
		ValueSource vs1 = source.getLayerStates().secondaryValue(res);
		InvertedBooleanParameter vs2 = new InvertedBooleanParameter((KeyHandle) vs1);
		bind(insertionLayer.getLabel(), this.getLabelBinding());
		// True maps to 1.0 and false to 0.25; that mapping is paired with the inverted secondary
		// value and 0 in one value binding.
		bind(insertionLayer.getBinding(), new ValueBinding(vs2, Integer.valueOf(0), new MappedValue(this.getLabelBinding(), (Function<Boolean, Float>) (b) -> {
			return b.booleanValue() ? 1.0F : 0.25F;
		})));
		// The value is BoolConstant.FALSE unless overridden. An observable value stays bound,
		// while a constant is applied once as a static value.
		if (((BoolValue) vs).isObservable()) {
			bind(insertionLayer.getOpacityBinding(), vs);
		} else {
			insertionLayer.setStaticValue(((BoolValue) vs).getBoolValue());
		}

		return insertionLayer;
	}

	protected Target createClipLayers(AbstractCompositeView view, ResourceSource4 source, Res res, TimeSource timeSource) {
		if (this.canShowLayers()) {
			LayoutBuilder layout = LayoutBuilder.create();
			layout.setPadding(1);
			LayerStates states = source.getLayerStates();
			ValueSource secondary = states.secondaryValue(res);
			ValueSource primary = states.primaryValue(res);
			// Each layer needs both a non-null value and the subclass hook's consent. Otherwise
			// its field stays null, which applyStyle checks.
			if (primary != null && showsPrimary(res)) {
				primaryLayer = LayerElement.create(LayerElement.getLayerDefaults(), LABEL_UPDATER);
				primaryLayer.setTimeSource(timeSource);
				primaryLayer.attachTimeSource(timeSource);
				bind(primaryLayer.getLabel(), primary);
				layout.add(primaryLayer);
			}

			if (secondary != null && showsSecondary(res)) {
				secondaryLayer = LayerElement.create(LayerElement.getLayerDefaults(), LABEL_UPDATER);
				secondaryLayer.setTimeSource(timeSource);
				secondaryLayer.attachTimeSource(timeSource);
				bind(secondaryLayer.getLabel(), secondary);
				layout.add(secondaryLayer);
			}

			// The layout is returned even when neither layer was added.
			return layout;
		} else {
			return null;
		}
	}

	private boolean canShowLayers() {
		return true;
	}

	public void refreshStyle() {
		applyStyle(computeStyle());
	}

	protected void applyStyle(WidgetStyle style) {
		// nameLabel, backgroundLayer and contentLayer are used without checks, so this must not
		// run before init; the three layer elements are optional.
		nameLabel.setItemRef((TrackItemRef)style.getLabelRef());
		if (secondaryLayer != null) {
			secondaryLayer.setBinding((TextStyle)style.getSecondaryStyle());
		}

		if (primaryLayer != null) {
			primaryLayer.setBinding((TextStyle)style.getPrimaryStyle());
		}

		if (insertionLayer != null) {
			insertionLayer.setBinding((TextStyle)style.getInsertionStyle());
		}

		Border border = style.getBorder().forSides(EnumSet.noneOf(Edge.class));
		backgroundLayer.setBorder(border);
		contentLayer.setItemRef((TrackItemRef)style.getContentRef());
		// The track reference always comes from the theme's header style, not from the passed
		// style.
		setTrackRef((TrackItemRef)getTheme().getHeaderStyle().getBackgroundRef());
	}

	public WidgetTheme getTheme() {
		// Calls the superclass directly, because the getModuleView override below delegates here
		// and would otherwise recurse.
		return (WidgetTheme)super.getModuleView();
	}

	@Override
	protected boolean isEnabledByDefault() {
		return true;
	}

	@Override
	protected void paint(GraphicsContext gc) {
		super.paint(gc);
		// While highlighted, each paint schedules another repaint and draws a faint white outline
		// inset by 1.5. For example, a 100 by 20 widget gets a 97 by 17 rectangle at 1.5, 1.5.
		if (this.highlighted) {
			this.scheduleRepaint(5L);
			gc.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.35F));
			gc.setLineWidth(1.0D);
			gc.rect(1.5D, 1.5D, getWidth() - 3L, getHeight() - 3L);
			gc.endLayer();
		}

	}

	@Override
	protected void setColor(Color2 color) {
		super.setColor(color);
		this.refreshAppearance();
	}

	@Override
	protected void setText(String text) {
		super.setText(text);
		this.refreshAppearance();
	}

	@Override
	protected void setActive(boolean value) {
		super.setActive(value);
	}

	@Override
	protected void onResourceSet(Object item) {
		super.onResourceSet(item);
		// Uses equals, unlike the identity check in init.
		setPrimary(boundRes != null && boundRes.equals(this.getRes()));
	}

	@Override
	protected void onEnabledChanged(boolean value) {
		super.onEnabledChanged(value);
		// Enable changes restyle from the computed style, the same as refreshStyle.
		this.applyStyle(computeStyle());
	}

	@Override
	protected void onStateChanged(boolean value) {
		super.onStateChanged(value);
		this.refreshStyle();
	}

	@Override
	protected void onChanged(Changed change) {
		super.onChanged(change);
		this.refreshStyle();
	}

	@Override
	protected void onChange(ChangeEvent event) {
		super.onChange(event);
		this.refreshStyle();
	}

	/**
	 * Selected with an editable editor gives selected-editable, and selected otherwise gives
	 * selected. Anything else, including no source, gives the default style.
	 */
	private WidgetStyle computeStyle() {
		ItemStyles styles = this.getTheme().getItemStyles();
		Object obj;
		if (resSource != null && resSource.isSelected((Res)this.getRes())) {
			if (selection != null && selection.isEditable()) {
				obj = styles.getSelectedEditable();
			} else {
				obj = styles.getSelected();
			}
		} else {
			obj = styles.getDefault();
		}

		return (WidgetStyle)obj;
	}

	@Override
	public Size getPreferredSize() {
		Size size = super.getPreferredSize();
		// Width is raised to at least 100: a preferred 60 by 20 becomes 100 by 20, while 140 by 20
		// is unchanged.
		return new Size(Math.max(size.getWidth(), 100L), size.getHeight());
	}

	@Override
	public TimeSource getLeadingIcon() {
		return PositionExtractor.getInstance();
	}

	@Override
	public TimeSource getTrailingIcon() {
		return Icons.get();
	}

	protected boolean showsPrimary(Object item) {
		return true;
	}

	protected boolean showsSecondary(Object item) {
		return true;
	}

	protected ValueSource defaultValue() {
		return BoolConstant.FALSE;
	}

	/**
	 * Unwraps a Provider and then an ItemProvider2 before dispatching on type. The order of the
	 * instanceof checks decides the branch for an item matching several types.
	 */
	private MarkerView resolveItem(Object obj) {
		Object item = obj;
		if (item instanceof Provider) {
			item = ((Provider)item).get();
		}

		if (item instanceof ItemProvider2) {
			item = ((ItemProvider2)item).getContent();
		}

		if (item instanceof Track) {
			Track track = (Track)item;
			return track.getMarkerView();
		} else if (item instanceof CollectionListener) {
			// Items of this type get no marker view.
			return null;
		} else if (item instanceof MuteableItem) {
			MuteableItem clip = (MuteableItem)item;
			Cursor2 cursor = clip.getCursor();
			// A clip following a non-null cursor uses the cursor's marker; otherwise it uses its
			// own.
			return clip.isFollowingCursor() && cursor != null ? cursor.getMarkerView() : clip.getOwnMarkerView();
		} else if (item instanceof ResourceOwner) {
			ResourceOwner owner = (ResourceOwner)item;
			Cursor2 cursor = (Cursor2)owner.getAdapter(Cursor2.class);
			return cursor.getMarkerView();
		} else if (item instanceof ItemWrapper) {
			ItemWrapper wrapper = (ItemWrapper)item;
			return wrapper.getClip().getOwnMarkerView();
		} else if (item instanceof DeviceItem) {
			DeviceItem device = (DeviceItem)item;
			return device.getCursor().getMarkerView();
		} else {
			return null;
		}
	}

	/**
	 * Uses the same unwrapping and branch order as resolveItem. In the first three branches an
	 * empty name is replaced by fixed placeholder text.
	 */
	private TextValue resolveLabel(Object obj) {
		Object item = obj;
		if (item instanceof Provider) {
			item = ((Provider)item).get();
		}

		if (item instanceof ItemProvider2) {
			item = ((ItemProvider2)item).getContent();
		}

		if (item instanceof Track) {
			Track track = (Track)item;
			TextValue name = track.getName();
			return ((String)name.getValue()).isEmpty() ? new StaticText("Untitled Track") : name;
		} else if (item instanceof CollectionListener) {
			CollectionListener scene = (CollectionListener)item;
			TextValue name = scene.getName();
			return ((String)name.getValue()).isEmpty() ? new StaticText("Untitled Scene") : name;
		} else if (item instanceof MuteableItem) {
			MuteableItem clip = (MuteableItem)item;
			TextValue name = clip.getNameText();
			return ((String)name.getValue()).isEmpty() ? new StaticText("Untitled Clip") : name;
		} else if (item instanceof ResourceOwner) {
			ResourceOwner owner = (ResourceOwner)item;
			return new StaticText(owner.getName());
		} else if (item instanceof ItemWrapper) {
			ItemWrapper wrapper = (ItemWrapper)item;
			// The result is the clip name, a separator, then the owner name; clip A with owner B
			// yields A / B.
			CompositeText text = new CompositeText();
			text.append((KeyHandle)wrapper.getClip().getNameText());
			text.append((KeyHandle)(new StaticText(" / ")));
			text.append(new StaticText(wrapper.getOwner().getName()));
			return text;
		} else if (item instanceof DeviceItem) {
			DeviceItem device = (DeviceItem)item;
			ResourceOwner owner = device.getReference().resolve();
			// A reference that resolves to null yields the text Missing.
			return owner != null ? new StaticText(owner.getName()) : new StaticText("Missing");
		} else {
			return new StaticText("Untitled");
		}
	}

	/**
	 * Called by the observer when this widget's own resource is inserted or removed. Editable
	 * follows whether the source currently reports that resource selected.
	 */
	final void refreshEditable() {
		this.setEditable(resSource != null && resSource.isSelected((Res)this.getRes()));
	}

	public ResourceSource4 getResSource() {
		return resSource;
	}

	@Override
	public ModuleView getModuleView() {
		return this.getTheme();
	}
}
