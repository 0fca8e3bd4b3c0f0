package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.expression.eval.EvaluationScope;

/**
 * Copies go through a duplication session, and every type getter returns EngineNodeType.DEFAULT.
 * A node is an engine object (as {@link EngineNode}) that is also shown as a widget: its copies are
 * handed out as Widget, Target and ItemLink (ModulationMappingBase's asItemAccess, asTarget,
 * asItemLink).
 * <p>
 * A node shown in the interface (a modulation mapping's view) is built between {@link #beginInit()}
 * and {@link #endInit()}, is mounted while it is shown, follows the pointer entering and leaving
 * it, and evaluates expressions in a scope over itself that {@link #populate(EvaluationScope)}
 * fills; subclasses extend these hooks, calling the base first.
 */
public abstract class BaseNode extends Widget implements Callback, EngineObject, EngineItem, EngineObjectContract {
	private boolean mounted;
	private boolean pointerInside;
	private EvaluationScope evaluator;
	private int padding;

	protected BaseNode() {
		super();
	}

	/**
	 * The first step of building the node: {@link #initialize()}.
	 */
	public void beginInit() {
		initialize();
	}

	/**
	 * Ends the building that {@link #beginInit()} began ({@link #finishInit()}): the node counts as
	 * initialized from then on.
	 */
	public void endInit() {
		finishInit();
	}

	/**
	 * The module view that shows the node: its nearest ancestor that is one.
	 */
	public ModuleView getModuleView() {
		return findAncestor(ModuleView.class);
	}

	/**
	 * The colours of the device panel that shows the node: its nearest ancestor that hands them out.
	 */
	public PanelContext getPanelContext() {
		return findAncestor(PanelContext.class);
	}

	/** A length in device-independent pixels, in pixels ({@link #dipToPixels(long)}). */
	protected double dp(final int dips) {
		return dipToPixels(dips);
	}

	/** The node's width, as {@link #getWidth()}. */
	public int width() {
		return getWidth();
	}

	/** The node's height, as {@link #getHeight()}. */
	public int height() {
		return getHeight();
	}

	public int getPadding() {
		return padding;
	}

	/** The room kept around the node's content on each side. */
	public void setPadding(final int padding) {
		this.padding = padding;
		invalidate();
	}

	public boolean isMounted() {
		return mounted;
	}

	/** The node is shown. */
	public void onMount() {
		mounted = true;
	}

	/** The node is no longer shown. */
	protected void onUnmount() {
		mounted = false;
	}

	/** Whether the pointer is over the node (between onMouseEnter and onMouseExit). */
	public boolean isPointerInside() {
		return pointerInside;
	}

	protected void onMouseEnter(final MouseEnterEvent event) {
		pointerInside = true;
	}

	protected void onMouseExit(final MouseExitEvent event) {
		pointerInside = false;
	}

	/**
	 * Whether the node is held under the pointer: mounted with the pointer over it. A subclass
	 * whose controls take drags narrows it to a drag in progress.
	 */
	protected boolean isHeld() {
		return pointerInside && mounted;
	}

	/**
	 * The handler of a press on the node; none unless a subclass offers one.
	 */
	protected ActionBase2 createMouseHandler(final MouseButton button, final double x, final double y, final DragPoint point,
			final int modifiers) {
		return null;
	}

	/**
	 * Draws behind the node's content; the base node has no background of its own, so nothing is
	 * drawn until a subclass paints (as AbstractTimelineWidget.paintContent).
	 */
	protected void paintBackground(final GraphicsContext context) {
		assert context != null;
	}

	/**
	 * Draws over the node's content; nothing until a subclass paints.
	 */
	protected void paintOverlay(final GraphicsContext context) {
		assert context != null;
	}

	/**
	 * Whether expressions can be evaluated about the node: once it is built.
	 */
	protected boolean hasScope() {
		return isInitialized();
	}

	/**
	 * Whether the node's context value must be set: once it is built (a modulation mapping's view
	 * then holds its mapping).
	 */
	protected boolean hasContextValue() {
		return isInitialized();
	}

	/**
	 * A new scope for expressions about the node: the node is its {@code this}, and
	 * {@link #populate(EvaluationScope)} defines the names of the node's kind in it.
	 */
	protected EvaluationScope createEvaluator() {
		final EvaluationScope scope = new EvaluationScope(null, this);
		populate(scope);
		return scope;
	}

	/**
	 * Defines the names a scope of the node holds: the node's parent under "parent"; subclasses add
	 * their own after calling this.
	 */
	protected void populate(final EvaluationScope scope) {
		scope.define("parent", getParent());
	}

	/**
	 * The node's scope, made by {@link #createEvaluator()} on first use and kept until
	 * {@link #resetEvaluator()}.
	 */
	@Override
	public EvaluationScope getEvaluator() {
		if (evaluator == null) {
			evaluator = createEvaluator();
		}
		return evaluator;
	}

	/**
	 * Drops the kept scope, so the next {@link #getEvaluator()} makes a new one.
	 */
	protected void resetEvaluator() {
		evaluator = null;
	}

	protected final void onStart() {
	}

	public BaseNode copy() {
		return (BaseNode) new com.drarovan.ramona.core.DuplicationSession().duplicate(this);
	}

	public EngineNodeType getDefault() {
		return EngineNodeType.DEFAULT;
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return getDefault();
	}

	@Override
	public com.drarovan.ramona.core.Res duplicate() {
		return copy();
	}

	@Override
	public EngineObjectType getEngineObjectType() {
		return getDefault();
	}

	@Override
	public EngineObject copyAsEngineObject() {
		return copy();
	}

	@Override
	public EngineItemType getEngineItemType() {
		return getDefault();
	}

	@Override
	public EngineItem copyAsEngineItem() {
		return copy();
	}

	@Override
	public EngineObjectDescriptor getEngineObjectDescriptor() {
		return getDefault();
	}

	@Override
	public AbstractBase copyAsAbstractBase() {
		return copy();
	}

	@Override
	public com.drarovan.ramona.core.Callback copyAsCallback() {
		return copy();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getDefault();
	}

	@Override
	public Object clone() {
		return copy();
	}
}
