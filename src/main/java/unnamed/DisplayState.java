/*
 * Holds one display state's values in seven fields, each tied to a member id whose bindings are
 * listed under getValueListeners. Each field has an apply and an assign writer that do the same
 * thing: store the value, then hand the new value to every binding registered for that id. A pair
 * of binding methods adds and removes one binding in that list. getDefault and getInstance return
 * the same shared object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one display state, reached by id through its descriptor.
 */
public class DisplayState extends ModelObject {

  /**
   * Being one static object, a write made through either accessor is seen by every other holder of
   * it.
   */
  private static final DisplayState DEFAULT = new DisplayState();

  /** The shared instance that holds the default values. */
  public static DisplayState getDefault() {
    return DEFAULT;
  }

  /** The shared instance that holds the default values. */
  public static DisplayState getInstance() {
    return DEFAULT;
  }

  /**
   * Fields start at null, false, 0 and 0.0, so gridScaling reads 0.0 until a writer sets it.
   */
  String selectedCategory;
  boolean showModulePalette;
  boolean lockModules;
  long gridScrollX;
  long gridScrollY;
  double gridScaling;
  Object moduleGridWidget;

  public String getSelectedCategory() {
    return selectedCategory;
  }

  public boolean isShowModulePalette() {
    return showModulePalette;
  }

  public boolean isLockModules() {
    return lockModules;
  }

  public long getGridScrollX() {
    return gridScrollX;
  }

  public long getGridScrollY() {
    return gridScrollY;
  }

  public double getGridScaling() {
    return gridScaling;
  }

  public Object getModuleGridWidget() {
    return moduleGridWidget;
  }

  public void applySelectedCategory(final String value) {
    this.selectedCategory = value;
    // The store comes first, so a binding that reads the getter while handling the event sees the
    // new value; primitive values reach it boxed.
    fire(10130, value);
  }

  /**
   * Identical to applySelectedCategory; the apply and assign writers of every field match in this
   * way.
   */
  public void assignSelectedCategory(final String value) {
    this.selectedCategory = value;
    fire(10130, value);
  }

  public void applyShowModulePalette(final boolean value) {
    this.showModulePalette = value;
    fire(10226, value);
  }

  public void applyLockModules(final boolean value) {
    this.lockModules = value;
    fire(10302, value);
  }

  public void assignShowModulePalette(final boolean value) {
    this.showModulePalette = value;
    fire(10226, value);
  }

  public void assignLockModules(final boolean value) {
    this.lockModules = value;
    fire(10302, value);
  }

  public void applyGridScrollX(final long value) {
    this.gridScrollX = value;
    fire(10349, value);
  }

  public void applyGridScrollY(final long value) {
    this.gridScrollY = value;
    fire(10350, value);
  }

  public void assignGridScrollX(final long value) {
    this.gridScrollX = value;
    fire(10349, value);
  }

  public void assignGridScrollY(final long value) {
    this.gridScrollY = value;
    fire(10350, value);
  }

  public void applyGridScaling(final double value) {
    this.gridScaling = value;
    fire(10364, value);
  }

  public void assignGridScaling(final double value) {
    this.gridScaling = value;
    fire(10364, value);
  }

  public void applyModuleGridWidget(final Object value) {
    this.moduleGridWidget = value;
    fire(10531, value);
  }

  public void assignModuleGridWidget(final Object value) {
    this.moduleGridWidget = value;
    fire(10531, value);
  }

  // Bound values: the first method of each pair adds one, the second removes it; they are the
  // value listeners of the field id (those of DisplaySettings).

  public void setSelectedCategoryBinding(final ParameterValue binding) {
    // Adds the binding; applySelectedCategoryBinding removes it.
    getValueListeners(10130).add(binding);
  }

  public void applySelectedCategoryBinding(final ParameterValue binding) {
    getValueListeners(10130).remove(binding);
  }

  /**
   * For the palette and lock members, the assign method adds the binding and the apply method
   * removes it.
   */
  public void assignShowModulePaletteBinding(final ParameterValue binding) {
    getValueListeners(10226).add(binding);
  }

  public void applyShowModulePaletteBinding(final ParameterValue binding) {
    getValueListeners(10226).remove(binding);
  }

  public void assignLockModulesBinding(final ParameterValue binding) {
    getValueListeners(10302).add(binding);
  }

  public void applyLockModulesBinding(final ParameterValue binding) {
    getValueListeners(10302).remove(binding);
  }

  /**
   * For the grid scroll, scaling and widget members it is the other way round: apply adds and
   * assign removes.
   */
  public void applyGridScrollXBinding(final ParameterValue binding) {
    getValueListeners(10349).add(binding);
  }

  public void assignGridScrollXBinding(final ParameterValue binding) {
    getValueListeners(10349).remove(binding);
  }

  public void applyGridScrollYBinding(final ParameterValue binding) {
    getValueListeners(10350).add(binding);
  }

  public void assignGridScrollYBinding(final ParameterValue binding) {
    getValueListeners(10350).remove(binding);
  }

  public void applyGridScalingBinding(final ParameterValue binding) {
    getValueListeners(10364).add(binding);
  }

  public void assignGridScalingBinding(final ParameterValue binding) {
    getValueListeners(10364).remove(binding);
  }

  public void applyModuleGridWidgetBinding(final ParameterValue binding) {
    getValueListeners(10531).add(binding);
  }

  public void assignModuleGridWidgetBinding(final ParameterValue binding) {
    getValueListeners(10531).remove(binding);
  }

  /**
   * Bindings receive the value itself, not this object, so a handler needs no getter call to read
   * it; an id with no bindings notifies no one.
   */
  private void fire(final int id, final Object value) {
    for (final ParameterValue binding : getValueListeners(id)) {
      binding.eventOccurred(value);
    }
  }
}
