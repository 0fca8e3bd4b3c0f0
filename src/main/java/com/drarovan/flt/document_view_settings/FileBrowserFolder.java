/*
 * Describes the file-browser-folder item type as one shared descriptor whose only own setting is a
 * folder-name string. Each Res-based accessor inherited from the base is overridden to cast the
 * record to FileBrowserFolderRecord and route by tag. Tag 10433 reaches the record's folder-name
 * methods, and any other tag falls through to the superclass version. Records are produced through
 * createRecord, which delegates to newRecord.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResRecord;

import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.StringSetting;
import unnamed.ParameterValue;
import unnamed.Preconditions;

public class FileBrowserFolder extends ItemDescriptor
{
   public static final FileBrowserFolder INSTANCE;
   static
   {
      // Built once in the static initializer; the private constructor keeps this the only
      // instance, and getFolderNameSetting binds the setting to it.
      INSTANCE = new FileBrowserFolder();
   }

   private FileBrowserFolder()
   {
      super("file_browser_folder", 3468);
   }

   @Override
   public void register()
   {
      // Collects this type's settings into its member list.
      initialize();
   }

   @Override
   protected void collectSettings(final List list)
   {
      // Inherited settings are collected first, then the folder-name setting is added after them.
      super.collectSettings(list);
      addSetting(getFolderNameSetting(), list);
   }

   @Override
   public void initialize()
   {
      super.initialize();
   }

   @Override
   public Class getInstanceClass()
   {
      return FileBrowserFolderRecord.class;
   }

   protected FileBrowserFolderRecord newRecord()
   {
      return new FileBrowserFolderRecord();
   }

   public boolean isSelectable()
   {
      return false;
   }

   public StringSetting getFolderNameSetting()
   {
      // Created lazily on first access and shared by all uses of this descriptor
      if (folderNameSetting == null)
      {
         // The id 10433 here is the same tag every switch below matches, so changing one without
         // the other sends folder-name reads and writes to the superclass.
         folderNameSetting = new StringSetting("folder_name", 10433, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
      }
      assert Preconditions.check(folderNameSetting != null);
      return folderNameSetting;
   }

   /**
    * Static, so one setting object serves the single descriptor; it stays null until the first
    * getter call.
    */
   private static StringSetting folderNameSetting = null;

   protected void assignStringField(final FileBrowserFolderRecord record, final int tag, final String value)
   {
      assert Preconditions.check(record != null);
      assert Preconditions.check(tag != 0);
      // Tag 10433 writes the record's field directly. Other tags go to the base class's
      // assignString rather than this class's override, so control never loops back here.
      switch (tag)
      {
      case 10433:
         record.folderName = value;
         break;
      default:
         super.assignString(record, tag, value);

      }
   }

   public String getStringField(final FileBrowserFolderRecord record, final int tag)
   {
      assert Preconditions.check(record != null);
      assert Preconditions.check(tag != 0);
      switch (tag)
      {
      case 10433:
         return record.getFolderName();
      }
      // Reached only for tags other than 10433, because that case returns.
      return super.getString(record, tag);
   }

   public void setStringField(final FileBrowserFolderRecord record, final int tag, final String value)
   {
      assert Preconditions.check(record != null);
      assert Preconditions.check(tag != 0);
      switch (tag)
      {
      case 10433:
         record.setFolderName(value);
         break;
      default:
         super.setString(record, tag, value);
      }
   }

   /**
    * Same routing as setStringField, except that tag 10433 goes through updateFolderName instead
    * of setFolderName.
    */
   public void setStringValue(final FileBrowserFolderRecord record, final int tag, final String value)
   {
      assert Preconditions.check(record != null);
      assert Preconditions.check(tag != 0);
      switch (tag)
      {
      case 10433:
         record.updateFolderName(value);
         break;
      default:
         super.updateString(record, tag, value);

      }
   }

   public void setFileValue(final FileBrowserFolderRecord record, final int tag, final ParameterValue value)
   {
      assert Preconditions.check(record != null);
      assert Preconditions.check(tag != 0);
      switch (tag)
      {
      case 10433:
         record.setFolderNameValue(value);
         break;
      default:
         super.setValue(record, tag, value);

      }
   }

   /**
    * Unlike setFileValue, tag 10433 uses applyFolderNameValue here, and other tags use the base
    * applyValue.
    */
   public void applyFileValue(final FileBrowserFolderRecord record, final int tag, final ParameterValue value)
   {
      assert Preconditions.check(record != null);
      assert Preconditions.check(tag != 0);
      switch (tag)
      {
      case 10433:
         record.applyFolderNameValue(value);
         break;
      default:
         super.applyValue(record, tag, value);
      }
   }

   @Override
   public void applyValue(final Res res, final int tag, final ParameterValue value)
   {
      // The cast throws ClassCastException if res is not a FileBrowserFolderRecord; the Res-based
      // overrides below share this requirement.
      applyFileValue((FileBrowserFolderRecord) res, tag, value);
   }

   @Override
   public void setValue(final Res res, final int tag, final ParameterValue value)
   {
      setFileValue((FileBrowserFolderRecord) res, tag, value);
   }

   @Override
   public void updateString(final Res res, final int tag, final String value)
   {
      setStringValue((FileBrowserFolderRecord) res, tag, value);
   }

   @Override
   public void setString(final Res res, final int tag, final String value)
   {
      setStringField((FileBrowserFolderRecord) res, tag, value);
   }

   @Override
   protected void assignString(final Res res, final int tag, final String value)
   {
      assignStringField((FileBrowserFolderRecord) res, tag, value);
   }

   @Override
   public String getString(final Res res, final int tag)
   {
      return getStringField((FileBrowserFolderRecord) res, tag);
   }

   @Override
   protected ResRecord createRecord()
   {
      // Returns a fresh FileBrowserFolderRecord, matching the class reported by getInstanceClass.
      return newRecord();
   }

}
