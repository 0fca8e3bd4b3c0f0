package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.Collection;

/**
 * Item editor base: the editor of the selected items that clip properties
 * ({@link ClipPropertiesBase}) keep up to date. It hears of the selection's property and
 * relationship changes, and is cleared, refilled with items and updated on each refresh.
 */
public interface ItemEditorBase {
    void onPropertyChanged(PropertyDescriptor property, ModelObject parent, Object value);

    void onEventFiltered(ModelObject source, Relationship relationship, ModelObject target);

    void clear();

    void setItems(Collection items);

    void update();
}
