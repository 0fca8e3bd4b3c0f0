package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class AbstractDoubleParameter8 extends AbstractParameter implements RemoteControlsSettings {

    /** The envelope the value is written through; null until the parameter is bound or loaded. */
    private ClipSettings envelope;

    /** The label at the last update, bind or load. */
    private String lastLabel;

    protected AbstractDoubleParameter8() {}

    /**
     * Each update writes through the bound envelope via setValue, then refreshes modulation and
     * records the current label.
     */
    protected final void updateValue( double pValue) {
        super.setValue(envelope, pValue);
        refreshModulation();
        lastLabel = getLabel();
    }

    @Override
    public void bindTo(ModelObject pTarget) {
        lastLabel = getLabel();
        // Binding requires that no envelope exists yet. The new one is attached before
        // super.bindTo runs.
        assert AssertUtil.check(envelope == null);

        envelope = createEnvelope();

        envelope.attach(getOwnerRef().getRoot(), this);
        super.bindTo(pTarget);
    }

    @Override
    public void loadFrom(DocumentReader pSerializer) throws InvalidDocumentException {
        lastLabel = getLabel();
        // The same rule applies to loading: the envelope must be attached and owned by this before
        // super.loadFrom runs.
        assert AssertUtil.check(envelope == null);

        envelope = createEnvelope();

        envelope.attach(getOwnerRef().getRoot(), this);
        assert AssertUtil.check(envelope != null);
        assert AssertUtil.check(envelope.getOwner() == this);
        super.loadFrom(pSerializer);
    }

    protected abstract String getLabel();

    protected abstract ClipSettings createEnvelope();

    /** Brings the parameter's modulation up to date with its new value (updateValue). */
    protected abstract void refreshModulation();

    /** The object that owns the parameter; its envelope attaches to that owner's root. */
    public abstract ModelObject getOwnerRef();


}
