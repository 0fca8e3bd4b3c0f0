package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ValueModel {
    void setValue(Object value);

    Object getValue();

    void bind(Relationship relationship, ModelObject modelObject);
}
