package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Generated base: each type and copy accessor returns the single type instance or a fresh
 * duplicate.
 */
public abstract class AbstractDraggableCellWidget extends BaseItem implements DraggableCellProperties {
	/**
	 * Every copy runs through a new duplication session, so copies share no session state.
	 */
	public DraggableCellWidget copy() {
		return (DraggableCellWidget) new DuplicationSession().duplicate((DraggableCellWidget) this);
	}

	public DraggableCellWidgetType getType() {
		return DraggableCellWidgetType.INSTANCE;
	}

	protected AbstractDraggableCellWidget() {
	}

	/**
	 * The first step of a subclass's create method, before its own: the model object's first step.
	 */
	protected final void initializeBaseItem() {
		super.initialize();
	}

	protected final void initializeBase() {
	}
	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}

	@Override
	public ResType getResType() {
		return getType();
	}

	@Override
	public Res copyRes() {
		return copy();
	}

	@Override
	public BaseItemType getBaseItemType() {
		return getType();
	}

	@Override
	public BaseItem copyBaseItem() {
		return copy();
	}

	@Override
	public WidgetBaseType getWidgetBaseType() {
		return getType();
	}

	@Override
	public BaseItem copyWidgetBase() {
		return copy();
	}

	@Override
	public TargetType getTargetType() {
		return getType();
	}

	@Override
	public Target copyTarget() {
		return copy();
	}

	/**
	 * The action a press of the button at (x, y) starts. The plain cell widget starts none (null),
	 * as a plain widget takes no action on a press; subclasses start their own for the buttons
	 * they handle.
	 */
	protected ActionBase2 createPart(final MouseButton button, final double x, final double y, final DragPoint dragPoint,
			final int clickCount) {
		return null;
	}

	/** Shows the widget as this cell's content. */
	@Override
	public void setTarget(final Target target) {
		setContent(target);
	}

	@Override
	public ComponentResType getComponentResType() {
		return getType();
	}

	@Override
	public ComponentRes copyComponentRes() {
		return copy();
	}

	@Override
	public ModelObject copyModelObject() {
		return copy();
	}

	@Override
	public ModelObjectType getModelObjectType() {
		return getType();
	}

	/**
	 * Returns a duplicate instead of a field-by-field clone.
	 */
	@Override
	public Object clone() {
		return copy();
	}
}
