/*
 * Defines the single table type for gate gain atom rows, built on DynamicsAtomType. It declares
 * DynamicsAtomType's instance as its dependency, adds no columns beyond the base's, and files
 * itself under the dynamics category. New rows are fresh GateGainAtom objects, while the default
 * instance is the shared one from GateGainAtom.getDefault().
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

// Table definition for "gate_gain_computer_atom".
public class DynamicsAtom extends DynamicsAtomType {
	public static final DynamicsAtom INSTANCE = new DynamicsAtom();
  
  private DynamicsAtom() {
		super("gate_gain_computer_atom", 332);
	}
  
  @Override
  public void registerDependencies() {
    dependsOn(DynamicsAtomType.INSTANCE);
  }

  @Override
  protected void collectColumns(List dependencies) {
  	super.collectColumns(dependencies);
  }

  @Override
  public void initialize() {
  	super.initialize();
  }
  
  @Override
  public Class getRowClass() {
    return GateGainAtom.class;
  }
  
  protected GateGainAtom newAtom() {
    return new GateGainAtom();
  }

  @Override
  public boolean hasDefaultInstance() {
    return true;
  }

  /**
   * Returns GateGainAtom's shared default rather than a new atom; getDefaultInstance forwards
   * here.
   */
  public GateGainAtom atomDefinition() {
    return GateGainAtom.getDefault();
  }

  @Override
  public boolean isSingleton() {
    return false;
  }
  
  @Override
  public String getCategory() {
    return "dynamics";
  }
  
	@Override
	public DataObject getDefaultInstance() {
		return atomDefinition();
	}
	
	@Override
  protected ModelObject createInstance() {
    return newAtom();
  }
}
