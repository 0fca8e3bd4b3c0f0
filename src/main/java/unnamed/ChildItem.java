/*
 * A child element whose parent can be read, or set along with a relationship.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ChildItem extends ComponentSink, ChildElement {
    ModelObject getParent();

    void setParent(Relationship relationship, ModelObject modelObject);
}
