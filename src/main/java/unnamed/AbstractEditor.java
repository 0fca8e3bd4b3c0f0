package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the clip editors: an item that answers each of its views two ways, as the layout that
 * shows it (its copy views) and as the descriptor that describes it (its type views); a subclass
 * gives both.
 */
public abstract class AbstractEditor extends BaseItem {

   protected AbstractEditor() {}

   /** The context the editor was set up in; until then it has its tree's. */
   private PhiIncoming context;

   /** The context the editor was set up in, else that of its tree. */
   @Override
   public PhiIncoming getContext() {
      return context != null ? context : super.getContext();
   }

   /** Sets the context the editor works in, which its builders read. */
   protected void setContext(final PhiIncoming context) {
      this.context = context;
   }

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
