package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ChildItem extends ComponentSink {
    ModelObject getParent();

    void setParent(Relationship relationship, ModelObject modelObject);
}
