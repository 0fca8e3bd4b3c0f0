package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one display state, reached by id through its descriptor.
 */
public class DisplayState extends ModelObject {

  private static final DisplayState DEFAULT = new DisplayState();

  /** The shared instance that holds the default values. */
  public static DisplayState getDefault() {
    return DEFAULT;
  }

  /** The shared instance that holds the default values. */
  public static DisplayState getInstance() {
    return DEFAULT;
  }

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
  }

  public void assignSelectedCategory(final String value) {
    this.selectedCategory = value;
  }

  public void applyShowModulePalette(final boolean value) {
    this.showModulePalette = value;
  }

  public void applyLockModules(final boolean value) {
    this.lockModules = value;
  }

  public void assignShowModulePalette(final boolean value) {
    this.showModulePalette = value;
  }

  public void assignLockModules(final boolean value) {
    this.lockModules = value;
  }

  public void applyGridScrollX(final long value) {
    this.gridScrollX = value;
  }

  public void applyGridScrollY(final long value) {
    this.gridScrollY = value;
  }

  public void assignGridScrollX(final long value) {
    this.gridScrollX = value;
  }

  public void assignGridScrollY(final long value) {
    this.gridScrollY = value;
  }

  public void applyGridScaling(final double value) {
    this.gridScaling = value;
  }

  public void assignGridScaling(final double value) {
    this.gridScaling = value;
  }

  public void applyModuleGridWidget(final Object value) {
    this.moduleGridWidget = value;
  }

  public void assignModuleGridWidget(final Object value) {
    this.moduleGridWidget = value;
  }
}

