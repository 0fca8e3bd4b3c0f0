package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values one object's members had before the changes of one undo step, and after them once
 * the step is undone. Undo puts the earlier values back, redo the later ones; the object's value
 * listeners are told of each. It stands for the object it was taken of.
 */
public class ObjectSnapshot extends ModelObject {
    private final ModelObject object;
    private final Map<Integer, Object> before = new LinkedHashMap<>();
    private final Map<Integer, Object> after = new LinkedHashMap<>();

    public ObjectSnapshot(ModelObject object) {
        super(object.getObjectType());
        this.object = object;
    }

    /** The object the snapshot was taken of. */
    @Override
    public ModelObject getObject() {
        return this.object;
    }

    /** Keeps the member's present value, unless the step already changed that member. */
    public void recordBefore(int memberId) {
        if (!this.before.containsKey(memberId)) {
            this.before.put(memberId, this.object.getMemberValue(memberId));
        }
    }

    public boolean isEmpty() {
        return this.before.isEmpty();
    }

    /** The ids of the members the step changed. */
    public Iterable<Integer> getMemberIds() {
        return this.before.keySet();
    }

    public void undo() {
        for (Map.Entry<Integer, Object> entry : this.before.entrySet()) {
            this.after.put(entry.getKey(), this.object.getMemberValue(entry.getKey()));
            restore(entry.getKey(), entry.getValue());
        }
    }

    public void redo() {
        for (Map.Entry<Integer, Object> entry : this.after.entrySet()) {
            restore(entry.getKey(), entry.getValue());
        }
    }

    private void restore(int memberId, Object value) {
        this.object.setMemberValue(memberId, value);
        for (ParameterValue listener : this.object.getValueListeners(memberId)) {
            listener.eventOccurred(value);
        }
    }
}
