/*
 * Defines the single table type for file type filter result rows, extending CategoryFilterBase
 * with a mime type column. Column definitions are built lazily in static fields on first request,
 * and collectColumns registers the mime type column after the base's columns. Every generic row
 * accessor inherited from the base casts its row to FileTypeFilterResult and forwards it to a
 * typed switch on the column id. That switch handles the ids this class knows and passes every
 * other id to the base's own version.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

// Table definition for "file_type_filter_column_result" rows.
public class FileTypeFilterColumn extends CategoryFilterBase implements ResourceRef3, ValueSource {
  public static final FileTypeFilterColumn INSTANCE = new FileTypeFilterColumn();
  
  /**
   * Filled on the first call to valueColumnDef: an int column named value that allows the full int
   * range.
   */
  private static IntParameter valueColumn = null;
  private static StringSetting mimeTypeColumn = null;

  private FileTypeFilterColumn() {
  	super("file_type_filter_column_result", 1475);
  }
  
  @Override
  public void registerDependencies() {
  	dependsOn(CategoryFilterBase.INSTANCE);
  }
  
  @Override
  protected void collectColumns(List deps) {
  	super.collectColumns(deps);
  	addColumn(mimeTypeColumnDef(), deps);
  }
  
  @Override
  public void initialize() {
  	super.initialize();
  }
  
  @Override
  public Class getRowClass() {
    return FileTypeFilterResult.class;
  }
  
  protected FileTypeFilterResult newRow() {
    return new FileTypeFilterResult();
  }
  
  @Override
  public boolean isSingleton() {
  	return false;
  }
  
  public IntParameter valueColumnDef() {
    if (valueColumn == null) {
      valueColumn = new IntParameter("value", 6089, INSTANCE, null, 257, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    assert AssertUtil.isTrue(valueColumn != null);
    return valueColumn;
  }
  	    
  public StringSetting mimeTypeColumnDef() {
    if (mimeTypeColumn == null) {
      // The 6098 here is the id that the switches below match for mime type.
      mimeTypeColumn = new StringSetting("mime_type", 6098, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
    }
    assert AssertUtil.isTrue(mimeTypeColumn != null);
    return mimeTypeColumn;
  }
  	  
  /**
   * Raw assignment writes fields directly, including label (5398) and key (12316); setField,
   * updateField and the change methods pass those two ids to the base instead.
   */
  protected void assignField(FileTypeFilterResult row, int column, String value) {
    assert AssertUtil.isTrue(row != null);
    // Each typed method rejects column id 0 by assertion.
    assert AssertUtil.isTrue(column != 0);
    
    switch(column) {
      case 5398:
        row.label = value;
      break;      
      case 6098:
        row.mimeType = value;
      break;      
      case 12316:
        row.key = value;
      break;      
      default:
        // Calls the base's implementation directly rather than the override below, which would
        // call assignField again.
        super.assignFieldValue(row, column, value);
        
    }
  }
  
  public String readField(FileTypeFilterResult row, int column) {
    assert AssertUtil.isTrue(row != null);
    assert AssertUtil.isTrue(column != 0);
    
    switch(column) {
      case 5398:
        return row.getLabel();
      
      case 6098:
        return row.getMimeType();
      
      case 12316:
        return row.getKey();
      
      default:
        return super.getFieldString(row, column);
        
    }      
  }
  
  /**
   * Only mime type has typed set, update, apply and merge methods on the row; these four methods
   * differ only in which of them they call.
   */
  public void setField(FileTypeFilterResult row, int column, String value) {
    assert AssertUtil.isTrue(row != null);
    assert AssertUtil.isTrue(column != 0);
    
    switch(column) {
      case 6098:
        row.setMimeType(value);
      break;
        
      default:
        super.setFieldValue(row, column, value);
        
    }   
  }
  
  public void updateField(FileTypeFilterResult row, int column, String value) {
    assert AssertUtil.isTrue(row != null);
    assert AssertUtil.isTrue(column != 0);
    
    switch(column) {
      case 6098:
        row.updateMimeType(value);
      break;
        
      default:
        super.updateFieldValue((Res)row, column, value);
        
    }  
  }
  
  public void applyChange(FileTypeFilterResult row, int column, ValueChange glfunction) {
    assert AssertUtil.isTrue(row != null);
    assert AssertUtil.isTrue(column != 0);
    
    switch(column) {
      case 6098:
        row.applyMimeTypeChange(glfunction);
      break;
        
      default:
        super.applyFieldChange(row, column, glfunction);
        
    }      
  }
  
  public void mergeChange(FileTypeFilterResult row, int column, ValueChange glfunction) {
    assert AssertUtil.isTrue(row != null);
    assert AssertUtil.isTrue(column != 0);
    
    switch(column) {
      case 6098:
        row.mergeMimeTypeChange(glfunction);
      break;
        
      default:
        super.mergeFieldChange(row, column, glfunction);
        
    }        
  }
  
  /**
   * The overrides from here on narrow the base's row or resource to FileTypeFilterResult; passing
   * any other row type fails with a ClassCastException.
   */
  @Override
  public String getFieldString(DataRow row, int column) {
    return readField((FileTypeFilterResult)row, column);
  }  
  
  @Override
  protected void assignFieldValue(DataRow row, int column, String str) {
    assignField((FileTypeFilterResult)row, column, str);
  }  
  
  @Override
  public void mergeFieldChange(Res res, int column, ValueChange change) {
    mergeChange((FileTypeFilterResult)res, column, change);
  }    
  @Override
  public void applyFieldChange(Res res, int column, ValueChange change) {
    applyChange((FileTypeFilterResult)res, column, change);
  }    
  @Override
  public void updateFieldValue(Res res, int column, String str) {
    updateField((FileTypeFilterResult)res, column, str);
  }    
  @Override
  public void setFieldValue(Res res, int column, String str) {
    setField((FileTypeFilterResult)res, column, str);
  }    
  /**
   * Resource-level raw assignment goes to the same assignField as assignFieldValue.
   */
  @Override
  protected void assignResourceField(Res res, int column, String str) {
    assignField((FileTypeFilterResult)res, column, str);
  }
  @Override
  public String readFieldValue(Res res, int column) {
    return readField((FileTypeFilterResult)res, column);
  }
    
  @Override
  protected ModelObject createInstance() {
    // Instances come from newRow, so each created row is a new FileTypeFilterResult.
    return newRow();
  }
}
