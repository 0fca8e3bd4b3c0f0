package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ItemBase {

    public abstract ItemBase copyItem();

    /** A new node made from the item: its copy (TimelineItemBase makes its duplicate). */
    default ModelObject createNode() {
        return (ModelObject) copyItem();
    }
}
