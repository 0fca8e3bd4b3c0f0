/*
 * Describes the stored settings object for a remote control surface. It is one shared descriptor,
 * registered under a name and number, that lists two fields and creates UuidObject instances. The
 * two field descriptors are made on first access and kept in static fields. The ModelObject
 * overrides cast the object to UuidObject and route by field number: 12150 reaches the device
 * UUID, 12151 reaches the auto-connect members, and any other number falls through to the base
 * class.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.Invariants;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;
import java.util.UUID;

import unnamed.ItemDescriptor;
import unnamed.BooleanParameter2;
import unnamed.UuidParamDescriptor;
import unnamed.ParameterValue;

public class RemoteControlSurfaceSettings
   extends
   ItemDescriptor
{
   /**
    * The constructor is private, so this is the only instance, and both field descriptors are
    * built with it.
    */
   public static final RemoteControlSurfaceSettings INSTANCE = new RemoteControlSurfaceSettings();

   private RemoteControlSurfaceSettings()
   {
      super("remote_control_surface_controller_settings", 4222);
   }

   @Override
   public void setDefaults()
   {
      // The namespace is taken from the schema's root.
      setNamespace(getSchema().getRoot().getNamespace());
   }

   @Override
   protected void addFields(List fields)
   {
      // The base fields come first, then the device id, then auto-connect, which fixes their order
      // in the list.
      super.addFields(fields);
      addField(getDeviceId(), fields);
      addField(getAutoConnect(), fields);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   @Override
   public Class getObjectClass()
   {
      // Matches what createObject builds and the casts in the overrides below.
      return UuidObject.class;
   }

   @Override
   public boolean isTransient()
   {
      return false;
   }

   private static UuidParamDescriptor deviceIdSetting = null;

   public UuidParamDescriptor getDeviceId()
   {
      // The descriptor is built on the first call and then reused, and because the field is
      // static, every caller shares it.
      if (deviceIdSetting == null)
      {
         deviceIdSetting = new UuidParamDescriptor("device_id", 12150,
            INSTANCE, null, 264);
      }
      assert Invariants.check(deviceIdSetting != null);
      return deviceIdSetting;
   }

   private static BooleanParameter2 autoConnectSetting = null;

   public BooleanParameter2 getAutoConnect()
   {
      if (autoConnectSetting == null)
      {
         // The auto-connect flag defaults to false.
         autoConnectSetting = new BooleanParameter2("should_auto_connect", 12151,
            INSTANCE, false, 394);
      }
      assert Invariants.check(autoConnectSetting != null);
      return autoConnectSetting;
   }

   protected void writeSettingsUuid(UuidObject settings, int fieldId, UUID value)
   {
      assert Invariants.check(settings != null);
      assert Invariants.check(fieldId != 0);
      // Field 12150 is stored directly in the uuid field, and any other number is passed to the
      // base writer. For example, a UUID write with fieldId 12151 goes to the base.
      switch (fieldId)
      {
         case 12150:
            settings.uuid = value;
            return;
         default:
            super.writeUuid(settings, fieldId, value);
            return;
      }
   }

   public UUID readSettingsUuid(UuidObject settings, int fieldId)
   {
      assert Invariants.check(settings != null);
      assert Invariants.check(fieldId != 0);
      switch (fieldId)
      {
         case 12150:
            // Reads go through getUuid, while the write above assigns the field directly.
            return settings.getUuid();
         default:
            return super.readUuid(settings, fieldId);
      }
   }

   protected void writeSettingsAutoConnect(UuidObject settings, int fieldId, boolean value)
   {
      assert Invariants.check(settings != null);
      assert Invariants.check(fieldId != 0);
      switch (fieldId)
      {
         // This writer assigns the field directly, whereas the set and apply variants below call
         // setAutoConnect and applyAutoConnect on the object. All three handle only 12151 here.
         case 12151:
            settings.autoConnect = value;
            return;
         default:
            super.writeAutoConnect(settings, fieldId, value);
            return;
      }
   }

   public boolean readSettingsAutoConnect(UuidObject settings, int fieldId)
   {
      assert Invariants.check(settings != null);
      assert Invariants.check(fieldId != 0);
      switch (fieldId)
      {
         case 12151:
            return settings.isAutoConnect();
         default:
            return super.readAutoConnect(settings, fieldId);
      }
   }

   public void setSettingsAutoConnect(UuidObject settings, int fieldId, boolean value)
   {
      assert Invariants.check(settings != null);
      assert Invariants.check(fieldId != 0);
      switch (fieldId)
      {
         case 12151:
            settings.setAutoConnect(value);
            return;
         default:
            super.setAutoConnect(settings, fieldId, value);
            return;
      }
   }

   public void applySettingsAutoConnect(UuidObject settings, int fieldId, boolean value)
   {
      assert Invariants.check(settings != null);
      assert Invariants.check(fieldId != 0);
      switch (fieldId)
      {
         case 12151:
            settings.applyAutoConnect(value);
            return;
         default:
            super.applyAutoConnect(settings, fieldId, value);
            return;
      }
   }

   public void writeSettingsObject(UuidObject settings, int fieldId, ParameterValue value)
   {
      assert Invariants.check(settings != null);
      assert Invariants.check(fieldId != 0);
      switch (fieldId)
      {
         // The object and object-value writers also match 12151, handing the value to setObject or
         // setObjectValue on the object.
         case 12151:
            settings.setObject(value);
            return;
         default:
            super.writeObject(settings, fieldId, value);
            return;
      }
   }

   public void writeSettingsObjectValue(UuidObject settings, int fieldId, ParameterValue value)
   {
      assert Invariants.check(settings != null);
      assert Invariants.check(fieldId != 0);
      switch (fieldId)
      {
         case 12151:
            settings.setObjectValue(value);
            return;
         default:
            super.writeObjectValue(settings, fieldId, value);
            return;
      }
   }

   @Override
   protected void writeUuid(ModelObject object, int fieldId, UUID value)
   {
      // Every override casts to UuidObject first, so any other ModelObject throws
      // ClassCastException before the field number is examined.
      writeSettingsUuid((UuidObject)object, fieldId, value);
   }

   @Override
   public UUID readUuid(ModelObject object, int fieldId)
   {
      return readSettingsUuid((UuidObject)object, fieldId);
   }

   @Override
   public void writeObjectValue(ModelObject object, int fieldId, ParameterValue value)
   {
      writeSettingsObjectValue((UuidObject)object, fieldId, value);
   }

   @Override
   public void writeObject(ModelObject object, int fieldId, ParameterValue value)
   {
      writeSettingsObject((UuidObject)object, fieldId, value);
   }

   @Override
   public void applyAutoConnect(ModelObject object, int fieldId, boolean value)
   {
      applySettingsAutoConnect((UuidObject)object, fieldId, value);
   }

   @Override
   public void setAutoConnect(ModelObject object, int fieldId, boolean value)
   {
      setSettingsAutoConnect((UuidObject)object, fieldId, value);
   }

   @Override
   protected void writeAutoConnect(ModelObject object, int fieldId, boolean value)
   {
      writeSettingsAutoConnect((UuidObject)object, fieldId, value);
   }

   @Override
   public boolean readAutoConnect(ModelObject object, int fieldId)
   {
      return readSettingsAutoConnect((UuidObject)object, fieldId);
   }

   protected UuidObject createSettings()
   {
      return new UuidObject();
   }

   @Override
   protected ModelObject createObject()
   {
      // Each call returns a new UuidObject from createSettings, so a subclass can change what gets
      // created by overriding that one method.
      return createSettings();
   }
}
