/*
 * Base for holders that own one NestedModel, made by the subclass's createModel and attached under
 * the default kind's model parameter with this holder as owner. The model is made in onCreate, or
 * after readFrom when loading left none, so getModel is null until one of them runs. Copy and
 * clone both go through a new DuplicationSession.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

public abstract class AbstractNestedHolder extends ExtensionBase implements ModelOwner {
    static final boolean assertionsDisabled = !AbstractNestedHolder.class.desiredAssertionStatus();
    protected NestedModel model;

    protected AbstractNestedHolder() {
    }

    protected final void onLoaded() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Attach reads getDefaultKind, so a subclass that overrides it changes which parameter the
        // model is linked under.
        this.model = createModel();
        this.model.attach(getDefaultKind().getModelParameter(), this);
    }

    protected abstract NestedModel createModel();

    @Override
    public void readFrom(com.drarovan.ramona.serial.DocumentReader data) throws InvalidDocumentException {
        super.readFrom(data);
        // Makes a model after reading if onCreate has not made one, so a loaded holder always ends
        // with an attached model.
        if (this.model == null) {
            this.model = createModel();
            this.model.attach(getDefaultKind().getModelParameter(), this);
        }
    }

    @Override
    public NestedHolder copy() {
        com.drarovan.ramona.core.DuplicationSession s = new com.drarovan.ramona.core.DuplicationSession();
        return (NestedHolder) s.duplicate((NestedHolder) this);
    }

    public NestedHolderKind getDefaultKind() {
        return NestedHolderKind.INSTANCE;
    }

    public NestedModel getModel() {
        return this.model;
    }

    @Override
    public Object clone() {
        return copy();
    }
}
