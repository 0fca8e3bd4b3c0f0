/*
 * Type descriptor for search-session instances in the library category, kept as the single
 * INSTANCE. It adds one search-session parameter to the default properties. Every reference,
 * target and resource property access goes through getField or setField, which switch on the field
 * id. Only the session id is written here: text, filter and options are only read, and other ids
 * go to the base class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class SearchSessionWidget extends BaseItemType
{

   public static final SearchSessionWidget INSTANCE;
   /**
    * Starts null and is built on the first getSearchSession call, then reused. Being static, it is
    * shared by every user of the descriptor.
    */
   private static ObjectParameter sessionCache;
   static final boolean assertionsDisabled = !SearchSessionWidget.class.desiredAssertionStatus();

   static
   {
      INSTANCE = new SearchSessionWidget();
      sessionCache = null;
   }

   private SearchSessionWidget( )
   {
      super("search_session_search_field_widget", 2717);
   }

   @Override
   public void initProperties( )
   {
      addProperties(BaseItemType.DEFAULT_PROPERTIES);
   }

   @Override
   protected void addProperties( final List list )
   {
      super.addProperties(list);
      // Appends the search-session parameter after the base properties.
      addProperty(getSearchSession(), list);
   }

   @Override
   public void reset( )
   {
      super.reset();
   }

   @Override
   public Class getInstanceClass( )
   {
      return SearchSessionInstance.class;
   }

   protected SearchSessionInstance createWidget( )
   {
      return new SearchSessionInstance();
   }

   @Override
   public String getCategoryPath( )
   {
      return "library";
   }

   public ObjectParameter getSearchSession( )
   {
      // Built once. Its id is the same one that setField and getField route to sessionRef, so the
      // property and the instance field stay paired.
      if (sessionCache == null)
      {
         sessionCache = new ResourceParameter("search_session", 8907, INSTANCE, "float_library.search_session", "search_session", false, 264);
      }

      if (!SearchSessionWidget.assertionsDisabled && ! Assertions.isTrue(sessionCache != null))
      {
         throw new AssertionError();
      }

      return sessionCache;
   }

   protected void setField( final SearchSessionInstance instance, final int field, final ModelObject value )
   {
      if (!SearchSessionWidget.assertionsDisabled && ! Assertions.isTrue(instance != null))
      {
         throw new AssertionError();
      }

      // With assertions on, field id 0 is rejected here and in getField.
      if (!SearchSessionWidget.assertionsDisabled && ! Assertions.isTrue(field != 0))
      {
         throw new AssertionError();
      }

      // Only the session reference is stored on the instance. Any other id is handed to the base
      // class's reference setter.
      switch (field)
      {
         case 8907:
            instance.sessionRef = (SessionReference) value;
            break;
         default:
            super.setReferenceProperty(instance, field, value);
            break;
      }
   }

   public ModelObject getField( final SearchSessionInstance instance, final int field )
   {
      if (!SearchSessionWidget.assertionsDisabled && ! Assertions.isTrue(instance != null))
      {
         throw new AssertionError();
      }

      if (!SearchSessionWidget.assertionsDisabled && ! Assertions.isTrue(field != 0))
      {
         throw new AssertionError();
      }

      // Text, filter and options come from the instance's getters. The session id returns the
      // stored reference cast to ModelObject. Unknown ids fall back to the base class.
      switch (field)
      {
         case 7598:
            return instance.getSearchText();
         case 7605:
            return instance.getSearchFilter();
         case 7661:
            return instance.getSearchOptions();
         case 8907:
            return (ModelObject) instance.getSessionRef();
         default:
            return super.getReferenceProperty(instance, field);
      }
   }

   @Override
   protected BaseItem createModel( )
   {
      return createWidget();
   }

   /**
    * The reference, target and resource overloads all cast to SearchSessionInstance and share
    * getField and setField, so passing any other item type fails the cast.
    */
   @Override
   public ModelObject getReferenceProperty( final ItemAccess item, final int field )
   {
      return getField((SearchSessionInstance) item, field);
   }

   @Override
   protected void setReferenceProperty( final ItemAccess item, final int field, final ModelObject value )
   {
      setField((SearchSessionInstance) item, field, value);
   }

   @Override
   public ModelObject getTargetProperty( final Target target, final int field )
   {
      return getField((SearchSessionInstance) target, field);
   }

   @Override
   protected void setTargetProperty( final Target target, final int field, final ModelObject value )
   {
      setField((SearchSessionInstance) target, field, value);
   }

   @Override
   protected void setResourceProperty( final Res resource, final int field, final ModelObject value )
   {
      setField((SearchSessionInstance) resource, field, value);
   }

   @Override
   public ModelObject getResourceProperty( final Res resource, final int field )
   {
      return getField((SearchSessionInstance) resource, field);
   }

   @Override
   protected ModelObject createInstance( )
   {
      return createWidget();
   }
}
