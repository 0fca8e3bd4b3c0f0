package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * The base of AbstractTimelineHost (its only subclass): a panel on a boolean target, with the hooks
 * that AbstractTimelineHost gives declared here.
 */
public abstract class HostPanel extends BooleanTarget {
    /** Checks the panel's invariants: those of the model object it stands for. */
    public void verifyInvariants() throws InvariantFailedException {
        asModelObject().validate();
    }

    public abstract ResType getResType();

    public abstract Res asRes();

    public abstract HostPanelType getHostPanelType();

    public abstract HostPanel asHostPanel();

    public abstract Described2 getBooleanPropertyHostType();

    public abstract BooleanPropertyHost asBooleanPropertyHost();

    public abstract Tagged2 getBooleanTargetType();

    public abstract BooleanTarget asBooleanTarget();

    public abstract CellWidgetBase getItemAccessType();

    public abstract ItemAccess asItemAccess();

    public abstract WidgetSpec getTargetType();

    public abstract Target asTarget();

    public abstract AbstractSpec getItemLinkType();

    public abstract ItemLink asItemLink();

    public abstract ModelObject asModelObject();

    public abstract ItemFactory getModelObjectType();
}
