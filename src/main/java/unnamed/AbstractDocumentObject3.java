/*
 * Gives a document object a registry binding that is asserted to be made only once, either when
 * the object is attached to a parent or when it is read from a document. Both paths first reread
 * the key from getKey. They then create the binding through createBinding and register it with the
 * owner document's registry, and only after that hand over to the superclass. applyInitialState is
 * a separate set-up path that installs a descriptor and then calls refresh.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentInput;

public abstract class AbstractDocumentObject3 extends DocumentObjectBase implements Named2 {
  static final boolean assertionsDisabled = !AbstractDocumentObject3.class.desiredAssertionStatus();

  /** The object's binding in its owner document's registry, made when it is attached or read. */
  protected DocumentBinding binding;

  protected AbstractDocumentObject3() {
  }

  protected final void applyInitialState(boolean enabled) {
    // The descriptor comes from createDescriptor, which subclasses may override and which by
    // default returns DocumentBinding.create(enabled).
    super.setDescriptor(this.createDescriptor(enabled));
    this.refresh();
    this.key = this.getKey();
  }

  @Override
  public void attach(ModelObject parent) {
    this.key = this.getKey();
    // With assertions on, this rejects an object that already has a binding, whichever of attach
    // or readFrom made it. With assertions off, a second call replaces the field and registers
    // again.
    if (!assertionsDisabled && !AssertUtil.check(this.binding == null)) {
      throw new AssertionError();
    } else {
      this.binding = this.createBinding();
      this.binding.register(this.getOwnerDocument().getRegistry(), this);
      super.attach(parent);
    }
  }

  @Override
  public void readFrom(DocumentInput input) throws InvalidDocumentException {
    this.key = this.getKey();
    if (!assertionsDisabled && !AssertUtil.check(this.binding == null)) {
      throw new AssertionError();
    } else {
      this.binding = this.createBinding();
      this.binding.register(this.getOwnerDocument().getRegistry(), this);
      if (!assertionsDisabled && !AssertUtil.check(this.binding != null)) {
        throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(this.binding.getOwner() == this)) {
        throw new AssertionError();
      } else {
        super.readFrom(input);
      }
    }
  }

  /** Called by applyInitialState once the descriptor is set, before the key is read. */
  protected abstract void refresh();

  protected abstract String getKey();

  protected DocumentBinding createDescriptor(boolean enabled) {
    return DocumentBinding.create(enabled);
  }

  protected abstract DocumentBinding createBinding();
}
