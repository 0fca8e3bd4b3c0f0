package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the panel kinds (the menu container panel is one), a kind of item widget:
 * the kinds read and write the members of their panels by id. Each kind answers the ids it
 * declares; other ids go to the super descriptor.
 */
public abstract class AbstractPanelType extends ModelType
{
   /** The list the panel kinds gather their properties into. */
   public static final List DEFAULT_PROPERTIES = new ArrayList();

   protected AbstractPanelType(final String name, final int id)
   {
      super(name, id);
   }

   /** The class of the kind's panels. */
   public Class getPanelClass()
   {
      return getInstanceClass();
   }

   /** Whether a panel of the kind holds a collection of items: the "collection" attribute is set. */
   public boolean isCollection()
   {
      return isAttributeSet("collection");
   }

   /** The path of the kind's icon: its "icon" attribute. */
   public String getIconPath()
   {
      return (String) getAttribute("icon");
   }

   /** A new panel of the kind. */
   protected ModelObject newModelInstance()
   {
      return newInstance();
   }

   public void setObjectValue(final PanelTarget item, final int id, final ParameterValue value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).setObjectValue(item, id, value);
   }

   public void writeObjectField(final PanelTarget item, final int id, final ParameterValue value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).writeObjectField(item, id, value);
   }

   public void setTitleValue(final PanelTarget item, final int id, final String value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).setTitleValue(item, id, value);
   }

   public void setStringValue(final PanelTarget item, final int id, final String value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).setStringValue(item, id, value);
   }

   public String readStringField(final PanelTarget item, final int id)
   {
      return ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).readStringField(item, id);
   }

   protected void writeStringField(final PanelTarget item, final int id, final String value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).writeStringField(item, id, value);
   }

   public void setObjectValue(final PanelNode item, final int id, final ParameterValue value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).setObjectValue(item, id, value);
   }

   public void writeObjectField(final PanelNode item, final int id, final ParameterValue value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).writeObjectField(item, id, value);
   }

   public void setTitleValue(final PanelNode item, final int id, final String value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).setTitleValue(item, id, value);
   }

   public void setStringValue(final PanelNode item, final int id, final String value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).setStringValue(item, id, value);
   }

   public String readStringField(final PanelNode item, final int id)
   {
      return ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).readStringField(item, id);
   }

   protected void writeStringField(final PanelNode item, final int id, final String value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).writeStringField(item, id, value);
   }

   public void writeObjectField(final Res item, final int id, final ParameterValue value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).writeObjectField(item, id, value);
   }

   public void setTitleValue(final Res item, final int id, final String value)
   {
      ((AbstractPanelType) superDescriptorFor(id, AbstractPanelType.class)).setTitleValue(item, id, value);
   }
}
