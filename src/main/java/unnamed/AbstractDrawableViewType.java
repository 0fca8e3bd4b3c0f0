package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Type of the views built on AbstractDrawableView (IntegerKnobWidget for the integer knob). The
 * parameters that such views show are collected into VIEW_PARAMETERS when a type defines them.
 */
public abstract class AbstractDrawableViewType extends IntegerValueAtomWidget {
  /** The parameters the drawable view types have defined, in the order they were collected. */
  public static final List VIEW_PARAMETERS = new ArrayList();

  protected AbstractDrawableViewType(String name, int id) {
    super(name, id);
  }

  /** Collects the type's parameters, as defineParameters passes them to collectParameters. */
  public abstract void defineParameters();

  /** Whether the type is left out of the lists that offer types to choose from. */
  public abstract boolean isHidden();

  /** Adds the parameters of this type to the list, those of its supertypes first. */
  protected void collectParameters(List list) {
    super.collectParameters(list);
  }

  /** Sets the type up: the type's own initialization, then its parameters are defined. */
  public void initializeType() {
    initialize();
    defineParameters();
  }
}
