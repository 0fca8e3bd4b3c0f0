package unnamed;

import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.List;

/**
 * The preset form of a modulation mapping (its fields are the ones {@link ParamKind} lists): the
 * path of the parameter it modulates, the amount, whether modulation is on and the transfer
 * function. A setter records the change and writes the value; a writer only writes it and tells
 * the field's listeners.
 */
public class MappingItem extends NamedValuesPreset implements PresetObject {

    private static final int LABEL_ID = 697;
    private static final int DESTINATION_PATH_ID = 3645;
    private static final int AMOUNT_ID = 3634;

    String label;
    String destinationPath;
    String auxiliarySourcePath = "";
    double amount;
    boolean modulationEnabled = true;
    TransferCurve transferFunction;
    PointFactory destinationValueType;

    /**
     * The preset item of the mapping device, pointing at the same parameter with the same amount.
     */
    public static MappingItem create(final ModulationMappingDevice device, final DeviceBinding binding) {
        final MappingItem item = new MappingItem();
        item.destinationPath = device.getPath();
        item.amount = device.getAmount();
        return item;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String value) {
        recordChange(LABEL_ID, this, value);
        writeLabel(value);
    }

    public void writeLabel(final String value) {
        label = value;
        fireValueChanged(LABEL_ID);
    }

    public void setLabelFrom(final ModulationSource source) {
        getValueListeners(LABEL_ID).add(source);
    }

    public void storeLabelFrom(final ModulationSource source) {
        getValueListeners(LABEL_ID).remove(source);
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public void setDestinationPath(final String value) {
        recordChange(ParamKind.INSTANCE.getDestinationPath(), this, value);
        writeDestinationPath(value);
    }

    public void writeDestinationPath(final String value) {
        destinationPath = value;
        fireValueChanged(DESTINATION_PATH_ID);
    }

    public void setDestinationPathFrom(final ModulationSource source) {
        getValueListeners(DESTINATION_PATH_ID).add(source);
    }

    public void storeDestinationPathFrom(final ModulationSource source) {
        getValueListeners(DESTINATION_PATH_ID).remove(source);
    }

    /** The path of the modulated parameter inside the device's contents, which is the destination path. */
    public String getContentsPath() {
        return getDestinationPath();
    }

    public void setContentsPath(final String path) {
        setDestinationPath(path);
    }

    public String getAuxiliarySourcePath() {
        return auxiliarySourcePath;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(final double value) {
        recordChange(ParamKind.INSTANCE.getAmount(), this, value);
        writeAmount(value);
    }

    public void writeAmount(final double value) {
        amount = value;
        fireValueChanged(AMOUNT_ID);
    }

    public void applyAmountFrom(final ModulationSource source) {
        getValueListeners(AMOUNT_ID).add(source);
    }

    public void writeAmountFrom(final ModulationSource source) {
        getValueListeners(AMOUNT_ID).remove(source);
    }

    public boolean isModulationEnabled() {
        return modulationEnabled;
    }

    public NamedBinding getTransferFunction() {
        return (NamedBinding) transferFunction;
    }

    public ModelObject getDestinationValueType() {
        return (ModelObject) destinationValueType;
    }

    private void fireValueChanged(final int id) {
        final List<ParameterValue> listeners = getValueListeners(id);
        for (final ParameterValue listener : listeners) {
            listener.eventOccurred(this);
        }
    }
}
