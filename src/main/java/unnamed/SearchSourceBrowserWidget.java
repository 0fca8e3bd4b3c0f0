/*
 * Single descriptor, INSTANCE, for SearchSourceBrowser in the library category, with only the
 * default properties. createModel and createInstance both go through createWidget, which calls the
 * protected constructor alone. init has therefore not run on those browsers, and they have no
 * context until they are wired as create does.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class SearchSourceBrowserWidget extends BaseItemType
{

   public static final SearchSourceBrowserWidget INSTANCE = new SearchSourceBrowserWidget();

   private SearchSourceBrowserWidget( )
   {
      super("search_source_browser_widget", 4832);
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
   }

   @Override
   public void reset( )
   {
      super.reset();
   }

   @Override
   public Class getInstanceClass( )
   {
      return SearchSourceBrowser.class;
   }

   protected SearchSourceBrowser createWidget( )
   {
      return new SearchSourceBrowser();
   }

   @Override
   public String getCategoryPath( )
   {
      return "library";
   }

   @Override
   protected BaseItem createModel( )
   {
      return createWidget();
   }

   @Override
   protected ModelObject createInstance( )
   {
      return createWidget();
   }
}
