/*
 * Shows the widget tree under one top-level root as a tree table, next to a property inspector, an
 * evaluation scope view and an expression view for the selected widget. openDebugger keeps at most
 * one panel per root. On first use it builds the panel and its window and registers the panel on
 * the root; after that it only changes the selection. Selecting a widget through setSelectedWidget
 * moves the tree cursor to it and points the three side views at it, or clears them when the
 * widget has no window. The tree's context menu offers copy actions for the widget and the model
 * objects it holds, plus its automated bindings. The status bar reports reflective memory
 * estimates for the selected subtree.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Point;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.CollectionAccessor;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import com.drarovan.ramona.core.ObservableBoolean;

public class WidgetDebuggerPanel extends DebuggerPanel implements WidgetDebuggerView {
	/**
	 * Null when the lookup in the static initializer failed; countWidgets then skips child-list
	 * sizes.
	 */
	private static Field childrenField;
	/**
	 * Null when the lookup failed; countWidgets then skips client-property sizes and counts.
	 */
	private static Field clientPropertiesField;

	/**
	 * finishInit must follow initialize, and the assertion checks that the pair left the panel
	 * initialized.
	 */
	public static WidgetDebuggerPanel create(final TopLevelWidgetState root, final WidgetDebuggerSettings props) {
		final WidgetDebuggerPanel instance = new WidgetDebuggerPanel();
		instance.initialize(root, props);
		instance.finishInit();
		assert Assertions4.check(instance.isInitialized());
		return instance;
	}

	/**
	 * Opens the debugger for the component's root. If the root already has one, it only selects
	 * the component in it, so repeated calls never open a second window for the same root.
	 */
	public static void openDebugger(final Target component, final WidgetDebuggerSettings props) {
		final TopLevelWidgetState root = component.getTopLevel();
		WidgetDebuggerPanel searchPanel = root.getWidgetDebugger();
		if (searchPanel == null) {
			final ChangeEvent view = root.getWindow();
			final Point rootOrigin = root.getScreenPosition();
			// The root's screen origin, converted through the window's coordinates, becomes the
			// new window's location.
			final ScreenBounds viewSize = view.getCoordinates().toScreen(rootOrigin.getX(), rootOrigin.getY());
			searchPanel = WidgetDebuggerPanel.create(root, props);
			// The panel's background is the background color of the root's panel style.
			final TrackItemRef master = (TrackItemRef) root.getStyle().panelStyle().backgroundColor();
			searchPanel.setBackgroundColor(master);
			final BitmapRenderer renderer = BitmapRenderer.create();
			renderer.setResizable(false);
			renderer.setTitle("Widget Debugger");
			renderer.setLocation((ScreenLocation) viewSize);
			renderer.setSizeProvider(new WidgetPositionProvider());
			renderer.setBehavior(new DebuggerWindowBehavior());
			renderer.setLayer(0);
			renderer.setOwner(view);
			renderer.setContent(searchPanel);
			// Keyboard focus starts in the toolbar's filter field.
			renderer.setInitialFocus((ItemRef) searchPanel.widgetTree);
			renderer.setCloseHandler(new DebuggerWindowCloseHandler(renderer, root));
			// Registering the panel here is what makes later calls for this root take the else
			// branch.
			root.setWidgetDebugger(searchPanel);
			// The selection is made before the window becomes visible, so the tree opens already
			// revealed at the component.
			searchPanel.setSelectedWidget(component);
			renderer.setVisible(true);
			renderer.getIconView().setIcon(Display2.getInstance().getIcons().load(FilePath.of("window/widget_debugger.svg")));
		} else {
			searchPanel.setSelectedWidget(component);
		}
	}

	// Private widget fields, read reflectively to estimate memory use in the statistics.
	static {
		// Each lookup has its own try, so a missing first field does not stop the second; a
		// failure is reported and leaves that field null.
		try {
			WidgetDebuggerPanel.childrenField = SpectrumFilter.class.getDeclaredField("Asp");
			WidgetDebuggerPanel.childrenField.setAccessible(true);
		} catch (final SecurityException e) {
			Assertions4.reporter.report(e);
		} catch (final NoSuchFieldException e) {
			Assertions4.reporter.report(e);
		}
		try {
			WidgetDebuggerPanel.clientPropertiesField = ItemLink.class.getDeclaredField("vXv");
			WidgetDebuggerPanel.clientPropertiesField.setAccessible(true);
		} catch (final SecurityException e) {
			Assertions4.reporter.report(e);
		} catch (final NoSuchFieldException e) {
			Assertions4.reporter.report(e);
		}
	}

	/**
	 * Only builds the child views; nothing is wired together until initialize runs with the root.
	 */
	protected WidgetDebuggerPanel() {
		this.widgetTreeTooltipProvider = new WidgetTooltipSupplier(this);
		this.treeView = TreeTableView.create();
		this.selectedWidgetRef = PropertyInspectors.create();
		this.evaluationContext = EvalScopeView.create();
		this.expressionValue = ExpressionStateView.create();
		this.treePanel = BoxPanel.createVertical();
		this.mainPanel = BoxPanel.createVertical();
		this.statusLabel = Label.create();
		// Red text color, used by the Data model column for bindings that have no value.
		this.warningText = ClipItemRef.create("Warning", new Color2(1.0f, 0.0f, 0.0f));
		this.widgetTreeChangedListener = new CursorChangeListener(this);
		// The overlay toggle starts on.
		this.paintOverlay = new SettableBoolean(true);
	}

	/**
	 * Renders a size as "w x h" and writes Long.MAX_VALUE as inf; for example, width 120 with an
	 * unbounded height gives "120 x inf".
	 */
	static final String formatSize(final Size size) {
		final String w = (size.getWidth() == Long.MAX_VALUE) ? "inf" : String.valueOf(size.getWidth());
		final String h = (size.getHeight() == Long.MAX_VALUE) ? "inf" : String.valueOf(size.getHeight());
		return w + " x " + h;
	}

	/**
	 * Renders a point as "x, y", for example "3, 7".
	 */
	static final String formatPosition(final Point pos) {
		return String.valueOf(pos.getX()) + ", " + String.valueOf(pos.getY());
	}

	/**
	 * Wires the toolbar, tree columns, side views and status bar into mainPanel. Both arguments
	 * must be non-null; create calls this once, before finishInit.
	 */
	protected final void initialize(final TopLevelWidgetState root, final WidgetDebuggerSettings props) {
		assert Assertions4.check(root != null);
		assert Assertions4.check(props != null);
		super.initPanel();
		this.applySettings(props);
		// The toolbar lambdas and the filter factory read rootWidget only when they are invoked,
		// which is after this assignment.
		this.rootWidget = root;
		final Toolbar ctx = Toolbar.create();
		this.mainPanel.add(BooleanPropertyHost.padAll(ctx, 4));
		final ToggleButton debugModeContextAction = ToggleButton.create();
		debugModeContextAction.setText("Pick");
		debugModeContextAction.setTooltip("When on then clicking in the interface will reveal the widget under the mouse in the debugger");
		debugModeContextAction.setStyle(Icons.toolStyle());
		// The binding keeps the Pick toggle and the panel's pick property in sync.
		debugModeContextAction.bind(debugModeContextAction.selectedProperty(), this.pickProperty());
		ctx.addItem(debugModeContextAction);
		final ToggleButton paintOverayContextAction = ToggleButton.create();
		paintOverayContextAction.setText("Paint Overlay");
		paintOverayContextAction.setStyle(Icons.toolStyle());
		paintOverayContextAction.bind(paintOverayContextAction.selectedProperty(), this.paintOverlay);
		// Flips the overlay flag, then repaints the root so the overlay change shows at once.
		paintOverayContextAction.setAction(() -> {
			this.paintOverlay.set(!this.paintOverlay.get());
			this.rootWidget.repaint();
		});
		ctx.addItem(paintOverayContextAction);
		final ToolButton expandAllContextAction = ToolButton.create("Expand all");
		expandAllContextAction.setStyle(Icons.toolStyle());
		expandAllContextAction.setAction((Runnable) this.treeView::expandAll);
		ctx.addItem(expandAllContextAction);
		final ToolButton findCursorContextAction = ToolButton.create("Find Cursor");
		findCursorContextAction.setTooltip("Scrolls the cursor into view");
		findCursorContextAction.setStyle(Icons.toolStyle());
		// Does nothing when the tree has no cursor.
		findCursorContextAction.setAction(() -> {
			final NodePath cursorItem = this.treeView.getCursorModel().getCursor();
			if (cursorItem != null) {
				this.treeView.reveal(cursorItem);
			}
		});
		ctx.addItem(findCursorContextAction);
		final ToolButton findFocusContextAction = ToolButton.create("Find Focus");
		findFocusContextAction.setStyle(Icons.toolStyle());
		// Moves the selection to the root's focused widget; with no focused widget, the selection
		// is left as it is.
		findFocusContextAction.setAction(() -> {
			final Target focusedComponent = this.rootWidget.getFocusedWidget();
			if (focusedComponent != null) {
				this.setSelectedWidget(focusedComponent);
			}
			return;
		});
		ctx.addItem(findFocusContextAction);
		final ToolButton makeVisibleContextAction = ToolButton.create("Make Visible");
		makeVisibleContextAction.setStyle(Icons.toolStyle());
		// Acts on the inherited selectedWidget and does nothing when nothing is selected.
		makeVisibleContextAction.setAction(() -> {
			if (selectedWidget != null) {
				selectedWidget.makeVisible();
			}
			return;
		});
		ctx.addItem(makeVisibleContextAction);
		(this.widgetTree = TreeFilterField.create()).setTreeView(this.treeView);
		// Each filter is built for its node together with rootWidget.
		this.widgetTree.setFilterFactory((TreeFilterFactory) node -> new WidgetTreeFilter(node, this.rootWidget));
		ctx.addItem(this.widgetTree);
		final TreeColumn widgetTreeClassColumn = TreeColumn.createPrimary("Widget class", true);
		// Shows the widget class name, followed by "(horizontal)" or "(vertical)" when the
		// widget's class has a public no-argument getOrientation returning an Orientation.
		widgetTreeClassColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			String text = w.getWidgetClass().getName();
			try {
				// Any failure here is swallowed: a missing method, a failed cast or an exception
				// from the call. The cell then holds just the class name, for example "Panel"
				// instead of "Panel (vertical)".
				text = text + " " + (((Orientation) w.getClass().getMethod("getOrientation").invoke(w)).isHorizontal() ? "(horizontal)" : "(vertical)");
			} catch (final Throwable ignored) {}
			return new PlainCellText(text);
		});
		widgetTreeClassColumn.setWeight(10.0f);
		this.treeView.setItemDescriptor(WidgetSpec.INSTANCE.descriptor());
		this.treeView.addColumn(widgetTreeClassColumn);
		// Check-mark columns showing each widget's visible and enabled properties.
		this.addProperty("Visible", (Function<Target, ObservableBoolean>)SpectrumFilter::visibleProperty, props.visibleColumn());
		this.addProperty("Enabled", (Function<Target, ObservableBoolean>)SpectrumFilter::enabledProperty, props.enabledColumn());
		// The Focus column is created from the item descriptor key item$focus_state rather than
		// from a text or widget factory.
		this.bindToSetting(this.treeView.createColumn("Focus", "item$focus_state").shownProperty(), props.focusColumn());
		final TreeColumn dataModelColumn = TreeColumn.create("Data model");
		this.bindToSetting(dataModelColumn.shownProperty(), props.dataModelColumn());
		// The cell is empty for a widget with no data binding. It shows a red "Not connected"
		// label when the binding has no value, and otherwise the simple class name of the bound
		// value.
		dataModelColumn.setWidgetFactory((CellWidgetFactory) object -> {
			final Target w = (Target)object;
			final AbstractBinding binding = w.getDataBinding();
			if (binding != null) {
				final Object value = binding.getValue();
				if (value != null) {
					return TreeTableView.createCellLabel(value.getClass().getSimpleName());
				}
				final Label widget = Label.withText("Not connected");
				widget.setTextColor((TrackItemRef)this.warningText);
				return widget;
			} else {
				return null;
			}
		});
		this.treeView.addColumn(dataModelColumn);
		final TreeColumn backgroundColumn = TreeColumn.create("Background");
		backgroundColumn.setWidgetFactory((CellWidgetFactory) object -> {
			final Target w = (Target)object;
			// A compact swatch of the widget's background, resolved against this panel's text
			// color palette.
			final ColorSwatch color = ColorSwatch.create((KeyHandle)w.getBackground(), (IndexedCollection)this.getStyle().textStyle().colorPalette());
			color.setCompact(true);
			return color;
		});
		this.treeView.addColumn(backgroundColumn);
		this.bindToSetting(backgroundColumn.shownProperty(), props.backgroundColumn());
		final TreeColumn hashCodeColumn = TreeColumn.create("hash");
		this.bindToSetting(hashCodeColumn.shownProperty(), props.hashColumn());
		// The widget's hashCode() in decimal.
		hashCodeColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new PlainCellText(String.valueOf(w.hashCode()));
		});
		this.treeView.addColumn(hashCodeColumn);
		final TreeColumn positionColumn = TreeColumn.create("position");
		this.bindToSetting(positionColumn.shownProperty(), props.positionColumn());
		positionColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new PositionText(w);
		});
		this.treeView.addColumn(positionColumn);
		final TreeColumn sizeColumn = TreeColumn.create("size");
		this.bindToSetting(sizeColumn.shownProperty(), props.sizeColumn());
		sizeColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new SizeText(w);
		});
		this.treeView.addColumn(sizeColumn);
		final TreeColumn minimumSizeColumn = TreeColumn.create("min");
		this.bindToSetting(minimumSizeColumn.shownProperty(), props.minColumn());
		// The min, max, umax and pref columns start hidden; the effective size columns below do
		// not call setShownByDefault(false).
		minimumSizeColumn.setShownByDefault(false);
		minimumSizeColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new MinSizeText(w);
		});
		this.treeView.addColumn(minimumSizeColumn);
		final TreeColumn maximumSizeColumn = TreeColumn.create("max");
		this.bindToSetting(maximumSizeColumn.shownProperty(), props.maxColumn());
		maximumSizeColumn.setShownByDefault(false);
		maximumSizeColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new MaxSizeText(w);
		});
		this.treeView.addColumn(maximumSizeColumn);
		final TreeColumn unconstrainedMaximumSizeColumn = TreeColumn.create("umax.");
		this.bindToSetting(unconstrainedMaximumSizeColumn.shownProperty(), props.maxColumn());
		unconstrainedMaximumSizeColumn.setShownByDefault(false);
		unconstrainedMaximumSizeColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new UnconstrainedMaxSizeText(w);
		});
		this.treeView.addColumn(unconstrainedMaximumSizeColumn);
		final TreeColumn preferredSize = TreeColumn.create("pref");
		this.bindToSetting(preferredSize.shownProperty(), props.prefColumn());
		preferredSize.setShownByDefault(false);
		preferredSize.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new PrefSizeText(w);
		});
		this.treeView.addColumn(preferredSize);
		final TreeColumn effectiveMinimumSize = TreeColumn.create("eff. min");
		this.bindToSetting(effectiveMinimumSize.shownProperty(), props.effectiveMinColumn());
		effectiveMinimumSize.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new EffectiveMinSizeText(w);
		});
		this.treeView.addColumn(effectiveMinimumSize);
		final TreeColumn effectiveMaximumSize = TreeColumn.create("eff. max");
		this.bindToSetting(effectiveMaximumSize.shownProperty(), props.effectiveMaxColumn());
		effectiveMaximumSize.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new EffectiveMaxSizeText(w);
		});
		this.treeView.addColumn(effectiveMaximumSize);
		final TreeColumn effectivePreferredSize = TreeColumn.create("eff. pref");
		this.bindToSetting(effectivePreferredSize.shownProperty(), props.effectivePrefColumn());
		effectivePreferredSize.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			return new EffectivePrefSizeText(w);
		});
		this.treeView.addColumn(effectivePreferredSize);
		final TreeColumn widthPolicyColumn = TreeColumn.create("Width resize");
		this.bindToSetting(widthPolicyColumn.shownProperty(), props.widthResizeColumn());
		// Shows the policy class name with "LengthPolicy" removed. The name is put in parentheses
		// when the layout attributes set no width policy, so the shown policy comes from
		// getWidthPolicy alone. For example, an unset FillLengthPolicy shows "(Fill)", and no
		// policy at all shows "()".
		widthPolicyColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			final LayoutAttributes attribs = w.getLayoutAttributes();
			final boolean hasPolicy = attribs != null && attribs.getWidthPolicy() != null;
			final TimeSource policy = w.getWidthPolicy();
			String name = (policy != null) ? policy.getClass().getSimpleName() : "";
			name = name.replace("LengthPolicy", "");
			if (!hasPolicy) {
				name = "(" + name + ")";
			}
			return new PlainCellText(name);
		});
		this.treeView.addColumn(widthPolicyColumn);
		final TreeColumn heightPolicyColumn = TreeColumn.create("Height resize");
		this.bindToSetting(heightPolicyColumn.shownProperty(), props.heightResizeColumn());
		// Applies the same naming and parenthesis rule as the width column, to the height policy.
		heightPolicyColumn.setTextFactory((CellTextFactory) object -> {
			final Target w = (Target)object;
			final LayoutAttributes attribs = w.getLayoutAttributes();
			final boolean hasPolicy = attribs != null && attribs.getHeightPolicy() != null;
			final TimeSource policy = w.getHeightPolicy();
			String name = (policy != null) ? policy.getClass().getSimpleName() : "";
			name = name.replace("LengthPolicy", "");
			if (!hasPolicy) {
				name = "(" + name + ")";
			}
			return new PlainCellText(name);
		});
		this.treeView.addColumn(heightPolicyColumn);
		this.treeView.setTooltipSupplier(this.widgetTreeTooltipProvider);
		this.treeView.setRootShown(true);
		// Every cursor move in the tree reaches widgetTreeChangedListener.
		this.treeView.getCursorModel().cursorProperty().addListener(this.widgetTreeChangedListener);
		this.treeView.setTitle("Widget Debugger");
		this.treeView.setContextMenuProvider(new WidgetContextMenuProvider(this));
		// Activating a row calls makeVisible on that row's widget.
		this.treeView.setActivateHandler(
			arg -> {
                final TreeEvent event = (TreeEvent)arg;
                ((Target)((NodePath)event.getNode()).getItem()).makeVisible();
                return;
            }
		);
		// The column header sits above the tree inside treePanel.
		this.treePanel.add(this.treeView.getHeader());
		this.treePanel.add(this.treeView);
		final BoxPanel southPanel = BoxPanel.createVertical();
		// The upper part holds the tree, the property inspector (vertical scrolling only) and the
		// evaluation scope; the lower part holds the expression view.
		final SplitPane splitter = SplitPane.create(Orientation.VERTICAL);
		southPanel.add(ScrollPanes.wrap(BooleanTarget.stretch(this.treePanel, true, true)));
		final ScrollPane attrComponent = ScrollPanes.wrap(this.selectedWidgetRef);
		attrComponent.setHorizontalScrolling(false);
		attrComponent.setVerticalScrolling(true);
		southPanel.add(attrComponent);
		southPanel.add(this.evaluationContext);
		splitter.setFirst(southPanel);
		splitter.setSecond((ItemRef)ScrollPanes.wrap(BooleanTarget.stretch(this.expressionValue, true, false)));
		// Dragging the splitter sets the lower part's size, and the pane can be collapsed.
		splitter.setResizeMode(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);
		splitter.setCollapsible(true);
		this.mainPanel.add(BooleanPropertyHost.pad(splitter, 4, 4, 0, 0));
		final BoxPanel statusBar = BoxPanel.createHorizontal();
		this.mainPanel.add(BooleanPropertyHost.padAll(statusBar, 4));
		this.statusLabel.setTextColor((TrackItemRef)this.getStyle().textStyle().dimColor());
		statusBar.add(this.statusLabel);
		statusBar.addFiller();
		final ToolButton statsContextAction = ToolButton.create("Calculate Statistics");
		statsContextAction.setStyle(Icons.toolStyle());
		statusBar.add(statsContextAction);
		statsContextAction.setAction(new CalculateStatisticsAction(this));
		// mainPanel is the panel's single child; the size and layout overrides below delegate to
		// it.
		this.add(this.mainPanel);
	}

	/**
	 * Adds a centered check-indicator column; for each row's widget, the predicate picks the
	 * observable boolean that the indicator shows.
	 */
	private void addProperty(final String name, final Function<Target, ObservableBoolean> predicate, final ObservableBoolean model) {
		final TreeColumn column = TreeColumn.create(name);
		column.setWidgetFactory((CellWidgetFactory) object -> {
			final ObservableBoolean value = predicate.apply((Target)object);
			final CheckIndicator d1dot = CheckIndicator.of(value);
			d1dot.setAlignment(Alignment.CENTER);
			return BooleanTarget.stretch(d1dot, true, true);
		});
		this.treeView.addColumn(column);
	}

	@Override
	protected Size getMinimumSize() {
		return this.mainPanel.minimumSize();
	}

	@Override
	protected Size getPreferredSize() {
		return this.mainPanel.preferredSize();
	}

	@Override
	protected Size getMaximumSize() {
		return this.mainPanel.maximumSize();
	}

	@Override
	protected void layoutContent() {
		this.mainPanel.setBounds(0L, 0L, this.getWidth(), this.getHeight());
	}

	@Override
	public void setSelectedWidget(final ItemRef component) {
		super.setSelectedWidget(component);
		// The cast assumes that any non-null component is a Target.
		if (component != null && ((Target)component).getWindow() != null) {
			final Target w = (Target)component;
			final NodePath node = this.toTreeNode(w);
			this.treeView.reveal(node);
			this.treeView.getCursorModel().setCursor(node);
			this.treeView.getCursorModel().scrollToCursor();
			this.selectedWidgetRef.setInspectedObject(w);
			final EvaluationContext exprState = w.createEvaluationContext();
			this.expressionValue.setState(exprState);
			final EvaluationContext etc = new EvaluationContext(exprState, w);
			this.evaluationContext.setScope(etc);
		} else {
			this.selectedWidgetRef.setInspectedObject((Object)null);
			this.expressionValue.setState((Object)null);
			this.evaluationContext.setScope((EvaluationContext)null);
		}
		this.rootWidget.repaint();
	}

	/**
	 * Fills the status line from a full walk of the selected widget's subtree, or empties it when
	 * nothing is selected.
	 */
	final void updateStatus() {
		if (this.selectedWidget == null) {
			this.statusLabel.setText("");
			return;
		}
		final TreeStatistics counters = new TreeStatistics();
		WidgetDebuggerPanel.countWidgets(this.selectedWidget, counters);
		// The total is widget bytes plus child-list bytes plus client-property bytes; for example,
		// 4000, 600 and 200 give 4800. Num children is the direct child count, while Num
		// descendants also counts the selected widget itself.
		this.statusLabel.setText(new StringBuilder().append("Num children: ").append(this.selectedWidget.getChildCount()).append(" Num descendants: ").append(counters.descendantCount).append(" Size of child widget lists: ").append(counters.childListBytes).append(" Num widgets with client props: ").append(counters.widgetsWithClientProperties).append(" Size of client properties: ").append(counters.clientPropertyBytes).append(" Size of widgets: ").append(counters.widgetBytes).append(" Total size of tree: ").append(counters.widgetBytes + counters.childListBytes + counters.clientPropertyBytes).toString());
	}

	/**
	 * Walks the tree depth first, adding for each widget its own estimated size and, when present,
	 * the sizes of its child list and client-property map. The recursion is as deep as the
	 * subtree.
	 */
	private static void countWidgets(final Target c, final TreeStatistics counters) {
		// The starting widget is counted too, so a widget with two leaf children gives 3.
		++counters.descendantCount;
		counters.widgetBytes += ObjectSizes.sizeOf(c);
		// Skipped when the field lookup failed. An access failure for one widget is reported and
		// the walk goes on.
		if (WidgetDebuggerPanel.childrenField != null) {
			try {
				final ArrayList childList = (ArrayList)WidgetDebuggerPanel.childrenField.get(c);
				if (childList != null) {
					counters.childListBytes += ObjectSizes.sizeOf(childList);
				}
			} catch (final IllegalArgumentException e) {
				Assertions4.reporter.report(e);
			} catch (final IllegalAccessException e) {
				Assertions4.reporter.report(e);
			}
		}
		if (WidgetDebuggerPanel.clientPropertiesField != null) {
			try {
				final HashMap clientProperties = (HashMap)WidgetDebuggerPanel.clientPropertiesField.get(c);
				// A null map adds nothing, and the widget is not counted as having client
				// properties.
				if (clientProperties != null) {
					++counters.widgetsWithClientProperties;
					counters.clientPropertyBytes += ObjectSizes.sizeOf(clientProperties);
				}
			} catch (final IllegalArgumentException e) {
				Assertions4.reporter.report(e);
			} catch (final IllegalAccessException e) {
				Assertions4.reporter.report(e);
			}
		}
		for (final Target cc : c.getChildren()) {
			WidgetDebuggerPanel.countWidgets(cc, counters);
		}
	}

	/**
	 * Builds the path from rootWidget down to the widget by recursing through parents. For a root
	 * R with child A holding B, the result is NodePath(NodePath(NodePath(R), A), B). The widget
	 * must lie under rootWidget, because only reaching it by identity stops the recursion.
	 */
	public NodePath toTreeNode(final Target widget) {
		if (widget == this.rootWidget) {
			return new NodePath(widget);
		}
		return new NodePath(this.toTreeNode(widget.getParent()), widget);
	}

	/**
	 * Fills the menu for the node's widget: expand and inspect entries, widget copy actions, one
	 * submenu per non-empty ResParameter accessor, the widget's own automations and a descendant
	 * count.
	 */
	ContextMenu buildContextMenu(final ContextMenu menu, final NodePath node) {
		final Target widget = (Target)node.getItem();
		menu.addItem("Expand all", new ExpandNodeAction(this, node));
		menu.addSeparator();
		menu.addItem("Inspect in debugger", () -> Display2.getInstance().inspect((Object)widget));
		menu.addItem("Copy widget Java class name", new CopyWidgetJavaClassNameAction(this, widget));
		menu.addItem("Copy widget class name", new CopyWidgetClassNameAction(this, widget));
		menu.addItem("Copy widget hash code", new CopyWidgetHashCodeAction(this, widget));
		menu.addItem("Copy widget path", new CopyWidgetPathAction(this, widget));
		for (final CollectionAccessor ca : (List<CollectionAccessor>) widget.getAccessors()) {
			// Only ResParameter accessors that hold an item are used, and each is expected to hold
			// exactly one non-null model object.
			if (ca instanceof ResParameter && ca.size() != 0) {
				assert Assertions4.check(ca.size() == 1);
				final com.drarovan.ramona.core.ModelObject model = (com.drarovan.ramona.core.ModelObject) ca.getAt(0);
				assert Assertions4.check(model != null);
				// Model objects that are widgets themselves get no submenu.
				if (model instanceof Target) {
					continue;
				}
				final ContextMenu submenu = ContextMenu.create(this);
				submenu.addItem("Copy Java class name", new CopyJavaClassNameAction(this, model));
				if (model instanceof com.drarovan.ramona.core.ModelObject) {
					submenu.addItem("Copy model class name", new CopyModelClassNameAction(this, model));
				}
				submenu.addItem("Copy hash code", new CopyHashCodeAction(this, model));
				// Only HierarchyNode models can be shown in the document debugger.
				if (model instanceof HierarchyNode) {
					submenu.addSeparator();
					submenu.addItem("Show in document debugger", new ShowInDocumentDebuggerAction(this, model));
				}
				if (model instanceof com.drarovan.ramona.core.ModelObject) {
					ModelMenuItems.addItems(submenu, model);
				}
				// Models that are ItemLinks list their own automations inside the submenu.
				if (model instanceof ItemLink) {
					this.addAutomationMenu((ItemLink)model, submenu);
				}
				// The submenu is titled with the accessor's relation name.
				menu.addSubmenu(SubmenuItem.of(ca.getRelation().getName(), submenu));
			}
		}
        this.addAutomationMenu(widget, menu);
		final int childCount = WidgetDebuggerPanel.countChildren(widget);
		// The label is added only when at least one descendant widget was counted.
		if (childCount > 0) {
			menu.addLabel("Child widgets: " + childCount);
		}
		return menu;
	}

	/**
	 * Counts the Target descendants that WidgetTrees.visitDescendants reports for the widget, with
	 * a ChildCounter incrementing a counter that starts at 0.
	 */
	private static int countChildren(final Target widget) {
		final MutableCounter counter = new MutableCounter(0);
		WidgetTrees.visitDescendants(widget, Target.class, new ChildCounter(counter));
		return counter.getValue();
	}

	/**
	 * Lists the link's automated bindings under one "Automations" header, added before the first
	 * one; nothing is added when no binding is automated. An expression-driven binding becomes a
	 * label holding the expression text. A binding driven by another binding becomes a clickable
	 * item that opens that binding's owner. Any other source gets an "unknown value" label.
	 */
	private void addAutomationMenu(final ItemLink link, final ContextMenu menu) {
		boolean wasHitSeparator = false;
		final List bindings = link.getBindings();
		boolean hadAutomation = false;
		for (final AbstractBinding target : (List<AbstractBinding>) bindings) {
			if (link.isAutomated(target)) {
				if (!hadAutomation) {
					hadAutomation = true;
					menu.addHeader("Automations");
				}
				final com.drarovan.ramona.expression.Expression expression = link.getExpression(target);
				if (expression != null) {
					menu.addLabel(target.getName() + " ↔ exp. " + expression.toString());
				} else {
					final KeyHandle automationTarget = link.getAutomationSource(target);
					if (automationTarget instanceof AbstractBinding) {
						// A single separator comes before the first clickable binding item.
						if (!wasHitSeparator) {
							menu.addSeparator();
							wasHitSeparator = true;
						}
						final AbstractBinding targetBinding = (AbstractBinding)automationTarget;
						final com.drarovan.ramona.core.ModelObject targetWidget = targetBinding.getOwner();
						// The item reads: binding ↔ owner model class / source binding name.
						// Clicking it opens the owner through showInDebugger.
						menu.addItem(target.getName() + " ↔ " + targetWidget.getModelClass().getName() + " / " + targetBinding.getName(), () -> this.showInDebugger(targetWidget));
					} else {
						menu.addLabel(target.getName() + " is automated by unknown value");
					}
				}
			}
		}
	}

	/**
	 * Widgets open in the widget view; other model objects open in the document debugger, with
	 * this panel's window.
	 */
	private void showInDebugger(final com.drarovan.ramona.core.ModelObject modelObject) {
		if (modelObject instanceof Target) {
			final Target c = (Target)modelObject;
			Display2.getInstance().showWidget(c);
		} else {
			Display2.getInstance().showInDocumentDebugger(modelObject, this.getWindow());
		}
	}

	/**
	 * Reports the Paint Overlay toggle, which starts on.
	 */
	public boolean isPaintOverlayEnabled() {
		return this.paintOverlay.get();
	}

	/**
	 * The window of the debugged widgets; the copy actions put their text on its clipboard.
	 */
	public ChangeEvent getWindow() {
		return this.rootWidget.getWindow();
	}

	private final ObjectSupplier widgetTreeTooltipProvider;
	/**
	 * Set by initialize. It is the root whose tree the panel shows, whose window getWindow
	 * returns, and which is repainted on overlay and selection changes.
	 */
	TopLevelWidgetState rootWidget;
	/**
	 * The toolbar's filter field, created in initialize and given the initial focus by
	 * openDebugger.
	 */
	private TreeFilterField widgetTree;
	final TreeTableView treeView;
	private final PropertyInspector selectedWidgetRef;
	private final EvalScopeView evaluationContext;
	private final ExpressionStateView expressionValue;
	private final BoxPanel treePanel;
	private final BoxPanel mainPanel;
	private final Label statusLabel;
	private final ClipItemRef warningText;
	private final EventHandler widgetTreeChangedListener;
	/**
	 * Shared by the Paint Overlay toggle's binding, its action and isPaintOverlayEnabled.
	 */
	private SettableBoolean paintOverlay;
}
