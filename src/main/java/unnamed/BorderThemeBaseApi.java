/*
 * Declares access to held items, all or by index, to the descriptor, object type and factory, and
 * to copies as resource, container or object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface BorderThemeBaseApi {
    List getItems();

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res copyResource();

    ListItem getItem(int index);

    ObjectType2 getObjectType();

    ItemContainer copyContainer();

    com.drarovan.ramona.core.ModelObject copyObject();

    ItemFactory getFactory();
}
