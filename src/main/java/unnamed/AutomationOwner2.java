/*
 * Gives access to a point factory and a modulatable value atom.
 */
package unnamed;

public interface AutomationOwner2 {
    PointFactory getPointFactory();

    ModulatableValueAtom getModulatableValue();
}
