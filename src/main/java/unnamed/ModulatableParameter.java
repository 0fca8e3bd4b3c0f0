package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelObject;

/**
 * A parameter in the document that modulation mappings can target. It is a model object: a mapping
 * checks that it sits inside the same device (findAncestor, hasAncestor) and resolves its source.
 */
public abstract class ModulatableParameter extends ModelObject {
  public abstract boolean isAttached();

  public abstract Device2 getDevice();

  /** Makes the parameter take its modulated value again, as after a change of a mapping's amount. */
  public abstract void invalidate();

  /** Adds a mapping to the parameter's modulations. */
  public abstract void addModulation(Modulatable mapping);

  public abstract void removeModulation(Modulatable mapping);

  /** The value atom the parameter belongs to: its closest ancestor of that kind, or null. */
  public ModulatableValueAtom getAtom() {
    return findAncestor(ModulatableValueAtom.class);
  }
}
