package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of routing components (sidechain routing and the like). The members
 * every routing component declares are kept in {@link #DEFAULT}.
 */
public abstract class RoutingWidgetBase<T> extends ComponentType {
  /** The members every routing component declares. */
  public static final List DEFAULT = new ArrayList();

  protected RoutingWidgetBase(final String name, final int id) {
      super(name, id);
  }

  /** True when the kind makes routing models. */
  public boolean hasRouting() {
      return getInstanceClass() != null;
  }

  /** A new model of this kind at its defaults. */
  public ModelObject getDefaultModelObject() {
      return createModelObject();
  }
}
