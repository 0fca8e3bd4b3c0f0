/*
 * Singleton type descriptor registered under the name dynamically_sorted_folder_result with id
 * 1372. It takes FolderResBase's shared folderSettings as its defaults and reports
 * AbstractFolderFilter as its resource class.
 */
package unnamed;

import java.util.List;

public class DynamicFolderResult extends FolderResBase implements SourceObjectType, ContentObjectType, ItemObjectType, BaseObjectType, ModelObjectType
{
  private DynamicFolderResult()
  {
    super("dynamically_sorted_folder_result", 1372);
  }

  public static final DynamicFolderResult INSTANCE = new DynamicFolderResult();

  @Override
  public void addDefaultSettings()
  {
    addSettings(FolderResBase.folderSettings);
  }

  @Override
  protected void addSettings(List list)
  {
    super.addSettings(list);
  }

  @Override
  public void load()
  {
    super.load();
  }

  @Override
  public Class getResClass()
  {
    return AbstractFolderFilter.class;
  }

  /**
   * This protected constructor lets subclasses pass their own name and id, while the private
   * constructor above builds only INSTANCE.
   */
  protected DynamicFolderResult(String s, int i)
  {
    super(s, i);
  }
}
