/*
 * Supplies a ModuleView through its single getter, getModuleView.
 */
package unnamed;

public interface PackageActionsSource {
    ModuleView getModuleView();
}
