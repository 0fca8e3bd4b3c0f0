/*
 * Describes one kind of browser result as a single shared instance, INSTANCE, built through the
 * private constructor from a key string and a numeric id. refresh fills in only the base class's
 * shared property list. Items are AllFilesFolderResultData, and filtering is turned off.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class AllFilesFolderResult extends BrowserResultType
{
    public static final AllFilesFolderResult INSTANCE = new AllFilesFolderResult();

    private AllFilesFolderResult()
    {
        super( "all_files_folder_result", 4876 );
    }

    @Override
    public void refresh()
    {
        populateProperties( BrowserResultType.PROPERTIES );
    }

    @Override
    protected void populateProperties( final List items )
    {
        super.populateProperties( items );
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getItemClass()
    {
        return AllFilesFolderResultData.class;
    }

    protected AllFilesFolderResultData createItem()
    {
        return new AllFilesFolderResultData();
    }

    @Override
    public boolean supportsFiltering()
    {
        return false;
    }

    /**
     * Each call returns a new data object from createItem.
     */
    @Override
    protected ModelObject createItemStore()
    {
        return this.createItem();
    }
}
