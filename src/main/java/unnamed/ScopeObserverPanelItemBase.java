/*
 * Base for the scope observer panel item. The bound model is read as a ScopeObserverItemModel.
 * Each descriptor-style getter returns the single ScopeObserverPanelItemSpec instance, and each
 * copy-style getter, clone included, returns a fresh duplicate from copyAsPanel.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class ScopeObserverPanelItemBase extends PanelItemWidget implements
	IScopeObserverPanelItemBase
{
	protected ScopeObserverPanelItemBase()
	{
		super();
	}
	
	protected final void initLayout()
	{
	}

	/**
	 * Each call runs a new DuplicationSession, so getPanel, getBase, getItem, getDevice, getRes
	 * and clone each return a separate copy rather than this widget.
	 */
	public ScopeObserverPanelItemWidget copyAsPanel()
	{
		return (ScopeObserverPanelItemWidget)new DuplicationSession().duplicate((ScopeObserverPanelItemWidget)this);
	}

	public ScopeObserverPanelItemSpec getDescriptor()
	{
		return ScopeObserverPanelItemSpec.INSTANCE;
	}

	/**
	 * Casts the bound model without a check; getModel goes through here.
	 */
	public ScopeObserverItemModel getSource()
	{
		return (ScopeObserverItemModel)super.getModel();
	}
	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public ModulationSource4 getModel()
	{
		return getSource();
	}

	@Override
	public ItemDescriptor getSpec()
	{
		return getDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.Res getPanel()
	{
		return copyAsPanel();
	}

	@Override
	public PanelItemSpec getSpecDescriptor()
	{
		return getDescriptor();
	}

	@Override
	public PanelItemWidget getBase()
	{
		return copyAsPanel();
	}

	@Override
	public WidgetSpec getType()
	{
		return getDescriptor();
	}

	@Override
	public Target getItem()
	{
		return copyAsPanel();
	}

	@Override
	public AbstractSpec getMeta()
	{
		return getDescriptor();
	}

	@Override
	public ItemLink getDevice()
	{
		return copyAsPanel();
	}

	@Override
	public ModelObject getRes()
	{
		return copyAsPanel();
	}

	@Override
	public ItemFactory getKind()
	{
		return getDescriptor();
	}

	@Override
	public Object clone()
	{
		return copyAsPanel();
	}
}
