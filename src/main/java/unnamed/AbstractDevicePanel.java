package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelItem;

public abstract class AbstractDevicePanel extends BaseItemNode implements DevicePanelApi
{
	protected AbstractDevicePanel()
	{
	}

	protected final void finishInit()
	{
	}

	private boolean configured;

	/** Ends the panel's creation (its create method calls it after the base init). */
	@Override
	public void configure()
	{
		this.configured = true;
	}

	/** Whether the panel's create method has run to its end ({@link #configure()}). */
	@Override
	public boolean getHandle()
	{
		return configured;
	}

	/**
	 * Every as* accessor returns a fresh duplicate made by a new duplication session, never this
	 * instance.
	 */
	public DevicePanel2 asDevicePanel()
	{
		return (DevicePanel2) new DuplicationSession().duplicate((DevicePanel2) this);
	}

	/**
	 * Every type, spec and factory accessor returns the single shared routing panel type.
	 */
	public RoutingDevicePanelType getWidgetType()
	{
		return RoutingDevicePanelType.INSTANCE;
	}

	@Override
	public void validateState() throws InvariantFailedException
	{
		super.validate();
	}

	@Override
	public ItemDescriptor getDescriptor()
	{
		return getWidgetType();
	}

	@Override
	public Res asResource()
	{
		return asDevicePanel();
	}

	@Override
	public NodeType getNodeType()
	{
		return getWidgetType();
	}

	@Override
	public BaseItemNode asBase()
	{
		return asDevicePanel();
	}

	@Override
	public BaseItemType getFactory()
	{
		return getWidgetType();
	}

	@Override
	public BaseItem asPanel()
	{
		return asDevicePanel();
	}

	@Override
	public WidgetSpec getKind()
	{
		return getWidgetType();
	}

	@Override
	public ModelItem asModel()
	{
		return asDevicePanel();
	}

	@Override
	public CellWidgetBase getSpec()
	{
		return getWidgetType();
	}

	@Override
	public Target asEditor()
	{
		return asDevicePanel();
	}

	@Override
	public AbstractSpec getCategory()
	{
		return getWidgetType();
	}

	@Override
	public ItemLink getMetadata()
	{
		return asDevicePanel();
	}

	@Override
	public ModelObject asDevice()
	{
		return asDevicePanel();
	}

	@Override
	public ItemFactory getWidgetTypeInfo()
	{
		return getWidgetType();
	}

	/**
	 * clone is routed through the same duplication as the other as* accessors.
	 */
	@Override
	public Object clone()
	{
		return asDevicePanel();
	}

	private DeviceStateHolder boundDevice;

	/** Takes the state holder of the device the panel shows. */
	protected void bindDevice(final DeviceStateHolder deviceStateHolder)
	{
		this.boundDevice = deviceStateHolder;
	}

	/** The device's state changed: the panel showing it is drawn again. */
	protected void refreshDevice(final DeviceStateHolder deviceStateHolder)
	{
		if (deviceStateHolder == boundDevice)
		{
			invalidate();
		}
	}

	private SourceEditor attachedEditor;

	/** Has the editor's binding follow the widget's property. */
	protected void bindEditor(final AbstractBinding binding, final KeyHandle source)
	{
		Bindings.bind((KeyHandle) binding, source);
	}

	/** Takes the source editor the panel shows for its bound device. */
	protected void attachEditor(final SourceEditor editor)
	{
		this.attachedEditor = editor;
	}

	/** The state holder of the device the panel shows, or null while none is bound. */
	public DeviceStateHolder getBoundDevice()
	{
		return boundDevice;
	}

	/** The project the panel lies in, or null when it lies in none. */
	public Project2 getOwnerProject()
	{
		return (Project2) getProject(Project2.class);
	}
}
