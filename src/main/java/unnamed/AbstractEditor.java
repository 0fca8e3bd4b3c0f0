package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the clip editors: an item that answers each of its views two ways, as the layout that
 * shows it (its copy views) and as the descriptor that describes it (its type views); a subclass
 * gives both.
 */
public abstract class AbstractEditor extends BaseItem {

   protected AbstractEditor() {}

   public abstract EditorFrame getEditorFrame();

   public abstract StyleProvider getStyle();

   public abstract AbstractEditor getBase();

   public abstract DefaultsProvider getDefaults();

   public abstract ClipEditorLayout getUiBuilder();

   public abstract BaseItemType getItemType();

   public abstract BaseItem getItem();

   public abstract WidgetSpec getWidget();

   public abstract Target getTarget();

   public abstract AbstractSpec getSpec();

   public abstract ItemLink getItemRef();

   public abstract ModelObject getModelObject();
}
