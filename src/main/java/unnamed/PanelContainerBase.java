package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of a panel that holds the body made for a track group: the container is initialised with
 * the group and the owner of its widgets, and once created it holds the body its subclass makes as
 * its root widget.
 */
public abstract class PanelContainerBase extends PanelBase
{
    private TrackGroup2 group;
    private WidgetOwner owner;
    private Target rootWidget;
    private boolean created;

    protected PanelContainerBase()
    {
        super();
    }

    /** The first step of a create method: the group the panel shows and the owner of its widgets. */
    protected void initializeContainer(final TrackGroup2 group, final WidgetOwner owner)
    {
        this.group = group;
        this.owner = owner;
        initWidget();
    }

    /** The last step of a create method: the body is made for the group and becomes the root. */
    public void finishCreation()
    {
        rootWidget = createBody(group);
        if (rootWidget != null)
        {
            addChildWidget(rootWidget);
        }
        created = true;
    }

    public boolean isCreated()
    {
        return created;
    }

    /** Whether the panel has its root widget: the body made at creation. */
    public boolean getRootWidget()
    {
        return rootWidget != null;
    }

    public Target getBody()
    {
        return rootWidget;
    }

    public TrackGroup2 getGroup()
    {
        return group;
    }

    public WidgetOwner getWidgetOwner()
    {
        return owner;
    }

    /** Makes the panel's body for the group. */
    protected abstract Target createBody(TrackGroup2 group);

    public void validate() throws InvariantFailedException
    {
        checkInvariants();
    }
}
