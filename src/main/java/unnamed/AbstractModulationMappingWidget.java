/*
 * Base for modulation mapping rows: it holds one modulation source reference and answers the type
 * and copy queries of its many base interfaces. Every type accessor returns the shared
 * ModulationMappingListHeaderWidget.INSTANCE through getHeaderWidget. Every copy accessor, clone
 * included, returns toRow, so changing either of those two methods changes all the overrides
 * below. The modulation source field is written by the header widget's reference setter and read
 * by ToggleAllModulationsAction.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelNode;

public abstract class AbstractModulationMappingWidget extends BooleanPropertyHost implements ModulationSourceProvider
{
    /**
     * Protected so the header widget's reference setter can assign it directly, which skips the
     * null assertion in setModulationSource.
     */
    protected ModulationSource2 modulationSource;

    protected AbstractModulationMappingWidget() {
        super();
    }

    protected final void setModulationSource(final ModulationSource2 modulationSource) {
        // The check runs only when Java assertions are enabled; otherwise a null source is stored
        // without complaint.
        assert AssertSupport.check(modulationSource != null);
        this.modulationSource = modulationSource;
    }

    public ModulationMappingRow toRow() {
        // Casts this to ModulationMappingRow before handing it to a new DuplicationSession, so it
        // only succeeds when the runtime object is a ModulationMappingRow; any other subclass gets
        // a ClassCastException here and in every copy override below.
        return (ModulationMappingRow) new DuplicationSession().duplicate((ModulationMappingRow) this);
    }

    public ModulationMappingListHeaderWidget getHeaderWidget() {
        return ModulationMappingListHeaderWidget.INSTANCE;
    }

    public ModulationSource2 getModulationSource() {
        return this.modulationSource;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    // Typed copy and type accessors of the base classes.

    @Override
    public ModelItemType getItemType() {
        return this.getHeaderWidget();
    }

    @Override
    public ModelItem copyItem() {
        return this.toRow();
    }

    @Override
    public Described2 getDescribedType() {
        return this.getHeaderWidget();
    }

    @Override
    public BooleanPropertyHost copyPropertyHost() {
        return this.toRow();
    }

    @Override
    public ViewNodeType getViewNodeType() {
        return this.getHeaderWidget();
    }

    @Override
    public ModelViewNode copyViewNode() {
        return this.toRow();
    }

    @Override
    public ReferenceNodeType getReferenceNodeType() {
        return this.getHeaderWidget();
    }

    @Override
    public ReferenceNode copyReferenceNode() {
        return this.toRow();
    }

    @Override
    public PropertyNodeType getPropertyNodeType() {
        return this.getHeaderWidget();
    }

    @Override
    public PropertyNode copyPropertyNode() {
        return this.toRow();
    }

    @Override
    public ModelNodeType getNodeType() {
        return this.getHeaderWidget();
    }

    @Override
    public ModelNode copyNode() {
        return this.toRow();
    }

    @Override
    public ModelObject copyObject() {
        return this.toRow();
    }

    @Override
    public ModulationMappingListHeaderWidget getObjectType() {
        return this.getHeaderWidget();
    }

    @Override
    public Object clone() {
        return this.toRow();
    }
}
