package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

/**
 * Every copy variant goes through copy(), and every type, descriptor and factory getter returns
 * ScreenSetType.INSTANCE.
 */
public abstract class ScreenSetBase extends ModelObject implements ModelElement, DuplicableElement {

  protected ScreenSetBase() {
  }

  private String key;

  protected final void setup() {
    // no additional setup needed
  }

  /** Ends the construction that a create method began (the key is set by then). */
  @Override
  public void afterCreate() {
    finishInit();
  }

  /** The key the screen set is stored under. */
  protected void setKey(final String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  /** Takes the text resolved anew for the screen set (its shown name) as its key. */
  @Override
  public void load(final String text) {
    setKey(text);
  }

  public ScreenSet copy() {
    // The cast assumes this object is a ScreenSet; any other subclass fails here with
    // ClassCastException.
    return (ScreenSet) new DuplicationSession().duplicate((ScreenSet) this);
  }

  public ScreenSetType getEmptyState() {
    return ScreenSetType.INSTANCE;
  }

  @Override
  public ItemDescriptor getDescriptor() {
    return getEmptyState();
  }

  @Override
  public Resource copyResource() {
    return copy();
  }

  @Override
  public ElementType getElementType() {
    return getEmptyState();
  }

  @Override
  public ModelElement copyElement() {
    return copy();
  }

  @Override
  public ModelObject copyObject() {
    return copy();
  }

  @Override
  public ItemFactory getFactory() {
    return getEmptyState();
  }

  /**
   * Unlike Object.clone, this returns a DuplicationSession copy and does not use
   * CloneNotSupportedException.
   */
  @Override
  public Object clone() {
    return copy();
  }
}
