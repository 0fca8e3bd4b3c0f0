/*
 * Every attribute, list, relationship and signal callback funnels into one record step, passing
 * the member and the object it belongs to. The undo history supplies the open stack and the rules
 * for skipping. This listener only decides whether to record, then finds or creates the object's
 * snapshot and hands it the member id.
 */
package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.UUID;

/**
 * Listens to the objects a history tracks: before a member of one changes inside a transaction,
 * it keeps the member's present value in the snapshot of that object in the open undo step.
 * Members the history skips, and changes made while it undoes or redoes, are not kept.
 */
class RootChangeListener implements AttributeChangeListener {
    private final UndoHistory history;

    RootChangeListener(UndoHistory history) {
        this.history = history;
    }

    /**
     * The checks short-circuit in order, so isInTransaction and isSkippable are not asked while
     * the history is performing an undo or redo.
     */
    private void record(Component2 member, ModelObject object) {
        if (this.history.isPerforming() || !this.history.isInTransaction() || this.history.isSkippable(member)) {
            return;
        }
        // The object's snapshot in the current stack is reused, so several changes to one object
        // within a step share one entry; only the first change creates and adds a snapshot.
        ObjectSnapshot snapshot = this.history.getCurrentStack().findSnapshot(object);
        if (snapshot == null) {
            snapshot = new ObjectSnapshot(object);
            this.history.addEntry(snapshot);
        }
        // This runs on every change, not just the first, and passes only the member id, so which
        // value is kept is left to the snapshot.
        snapshot.recordBefore(member.getId());
    }

    @Override
    public void aboutToChangeAttributeValue(BooleanParameter2 param, ModelObject model, boolean value) {
        record(param, model);
    }

    @Override
    public void aboutToChangeAttributeValue(IntParameter param, ModelObject modelObject, int value) {
        record(param, modelObject);
    }

    @Override
    public void aboutToChangeAttributeValue(LongProperty param, ModelObject modelObject, long value) {
        record(param, modelObject);
    }

    @Override
    public void aboutToChangeAttributeValue(DoubleSetting2 param, ModelObject modelObject, double value) {
        record(param, modelObject);
    }

    @Override
    public void aboutToChangeAttributeValue(FloatParam param, ModelObject mode, float value) {
        record(param, mode);
    }

    @Override
    public void aboutToChangeAttributeValue(StringSetting param, ModelObject model, String value) {
        record(param, model);
    }

    @Override
    public void aboutToChangeAttributeValue(EnumParameter2 param, ModelObject model, NamedBinding newBinding) {
        record(param, model);
    }

    @Override
    public void aboutToChangeAttributeValue(ColorParameter param, ModelObject model, Color2 color) {
        record(param, model);
    }

    @Override
    public void aboutToChangeAttributeValue(UuidParamDescriptor param, ModelObject model, UUID value) {
        record(param, model);
    }

    @Override
    public void aboutToChangeAttributeValue(BytesSetting param, ModelObject model, byte[] value) {
        record(param, model);
    }

    @Override
    public void aboutToChangeAttributeValue(IntArrayAttribute param, ModelObject model, int[] value) {
        record(param, model);
    }

    @Override
    public void aboutToChangeAttributeValue(FloatArrayParam param, ModelObject model, float[] value) {
        record(param, model);
    }

    @Override
    public void aboutToChangeAttributeValue(DoubleArrayAttributeDescriptor descriptor, ModelObject model, double[] value) {
        record(descriptor, model);
    }

    @Override
    public void aboutToChangeAttributeValue(StringArrayAttribute param, ModelObject model, String[] value) {
        record(param, model);
    }

    @Override
    public void aboutToInsertItem(ListSetting property, ModelObject model, ModelObject item, int insertIndex) {
        record(property, model);
    }

    @Override
    public void aboutToRemoveItem(ListSetting property, ModelObject model, ModelObject item, int removeIndex, boolean isSingleOperation) {
        record(property, model);
    }

    @Override
    public void aboutToRemoveAllItems(ListSetting property, ModelObject model) {
        record(property, model);
    }

    @Override
    public void aboutToChangeOneToOneRelationship(ObjectParameter attribute, ModelObject childObject, ModelObject parentObject, boolean isMandatory) {
        // The child object is recorded, not the parent, so the relationship member goes into the
        // child's snapshot.
        record(attribute, childObject);
    }

    @Override
    public void signalFired(Signal2 attribute, ModelObject model, Object arg) {
        // A signal stores no value, yet it is recorded like any other member and follows the same
        // skip rules.
        record(attribute, model);
    }
}
