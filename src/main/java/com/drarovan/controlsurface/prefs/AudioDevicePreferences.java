/*
 * Keeps the list of audio device entries for the preferences page, together with the output item
 * that matches the loaded configuration. Devices arrive through addOrUpdateDevice, which looks
 * them up by id with findDevice and either updates the existing entry or builds a new one, which
 * may also become the default. setDeviceOption changes only the state of matching entries. When an
 * entry is loaded, onEntryLoaded picks or creates the AudioOutputPrefs item whose device id
 * matches outputConfig. onSelectionChanged then passes the previous current output to removeOutput
 * and reapplies the endpoints of a ResourceDocument when one is found.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.List;

import unnamed.ItemLink;
import unnamed.Target;
import unnamed.Checks;
import unnamed.ViewBuilder;
import unnamed.TreeBuilder;
import unnamed.PreferenceProvider;

public abstract class AudioDevicePreferences
   extends DevicePreferencesBase
   implements
   PreferenceProvider
{
   protected AudioDevicePreferences()
   {
   }

   /**
    * The path is stored through the base class before updateDisplay runs, so the refresh comes
    * after the new path is set.
    */
   protected final void loadFromPath(String path)
   {
      super.setPath(path);
      updateDisplay();
   }

   @Override
   public void readFrom(ObjectReader stream)
      throws
         CannotConvertTypeException,
         InvalidClassIdentifierException,
         InvalidDocumentException,
         InvalidPropertyIdentifierException,
         InvalidUUIDException,
         InvalidCharInStringException,
         UnknownStringEncodingException,
         UnknownTypeIdentifierException,
         DocumentConversionException,
         IncorrectMaginNumberException,
         InvalidDocumentVersionException,
         InvalidFileHeaderException,
         InvalidMetaDataClassNameException,
         InvalidMetaDataValueException,
         MissingMetaDataValueException,
         UnknownSerializationFormatException,
         UnnamedMetaValueException,
         UnsupportedFileFormatVersionException,
         InvalidItemFoundInObjectListException,
         ScannerException,
         UnexpectedIdentifierException,
         UnexpectedTokenException,
         com.drarovan.base.serial.json.UnknownTypeIdentifierException,
         ValueOutOfRangeException,
         CannotReadAbstractObjectException,
         CouldNotReadRelationshipItemException,
         ExpectedStringToObjectMapForPerDisplayRelationshipException,
         InvalidNumberOfObjectsInOneToManyRelationshipException,
         MissingPropertyException,
         NullValueNotAllowedException,
         StringTooLongException,
         StringTooShortException,
         UnexpectedObjectTypeException,
         UnknownClassIDException,
         UnknownClassNameException,
         UnknownEnumValueException,
         com.drarovan.ramona.serial.ValueOutOfRangeException,
         IOException
   {
      // The base class reads the stored state. Afterward the entry count is expected to be zero,
      // which assertEmpty checks only when assertions are enabled, since the whole check sits in
      // an assert statement.
      super.readFrom(stream);
      assertEmpty();
   }

   private void assertEmpty()
   {
      assert Checks.verify(getCount() == 0);
   }

   @Override
   protected void onEntryLoaded(AudioDeviceEntry entry)
   {
      super.onEntryLoaded(entry);

      // With no output configuration there is nothing to match, so the selection is cleared by
      // passing null.
      if (outputConfig == null)
      {
         selectItem(null);
      }
      else
      {
         // Select the existing output for the loaded configuration, or create one
         for (final AudioOutputPrefs current : (List<AudioOutputPrefs>)getItems())
         {
            // Outputs are matched by device id with equals, so the first item with the same id is
            // selected and the method returns without adding anything. Each listed item's id must
            // be non-null here.
            if (current.getDeviceId().equals(outputConfig.getDeviceId()))
            {
               selectItem(current);
               return;
            }
         }

         // No listed output has the id, so a new one is made from the configuration's name and id.
         // It is added before it is selected, so the selected item is already in the list when
         // selection runs.
         AudioOutputPrefs current = AudioOutputPrefs
            .create(outputConfig.getDeviceName(), outputConfig.getDeviceId());
         addItem(current);
         selectItem(current);
      }
   }

   @Override
   public AudioOutputPrefs getFocused()
   {
      return getFocusedItem();
   }

   @Override
   public AudioOutputPrefs getCurrent()
   {
      // May be null, and when it is not, checkInvariants requires it to be in the list.
      return currentItem;
   }

   @Override
   protected void onSelectionChanged(AudioOutputPrefs sel)
   {
      super.onSelectionChanged(sel);

      // The output held in currentItem at this point is passed to removeOutput. Nothing is removed
      // when currentItem is null.
      if (currentItem != null)
         removeOutput(currentItem);

      ResourceDocument tree = (ResourceDocument)findResource(ResourceDocument.class);
      // The document is optional, so its endpoints are not applied again when this is in none.
      if (tree != null)
      {
         tree.applyPrimaryEndpoint();
         tree.applySecondaryEndpoint();
      }
   }

   @Override
   public void reinitialize()
   {
      // In this class reinitializing does only initRouting.
      initRouting();
   }

   /**
    * Has no effect in this class.
    */
   public void onReset()
   {
   }

   public void addOrUpdateDevice(
      String deviceName,
      String deviceId,
      AudioDeviceState status,
      String driverName,
      String manufacturerName,
      String category)
   {
      // A device is identified only by its id. A known id updates that entry in place, and an
      // unknown id adds a new entry.
      AudioDeviceEntry audioDevice = findDevice(deviceId);
      if (audioDevice != null)
      {
         // Update
         audioDevice.setDisplayName(deviceName);
         // The name goes to the display name, driverName is stored as the vendor, and the
         // manufacturer and category are copied as given.
         audioDevice.setState(status);
         audioDevice.setVendor(driverName);
         audioDevice.setManufacturer(manufacturerName);
         audioDevice.setCategory(category);
      }
      else
      {
         // Add
         audioDevice = AudioDeviceEntry
            .create(deviceName, deviceId, status, driverName, manufacturerName, category);
         // A new entry becomes the default only if no default exists yet and the focused item has
         // this same id. For example, with no default and a focused id "hw:1", adding "hw:1" sets
         // it as default, while adding "hw:2" does not. deviceId must be non-null for the equals
         // call.
         addEntry(audioDevice);

         if (getDefaultItem() == null && getFocusedItem() != null && deviceId.equals(
            getFocusedItem().getDeviceId()))
            setDefaultEntry(audioDevice);
      }
   }

   @Override
   public void onEntryAdded(AudioDeviceEntry entry, int index)
   {
      // Precondition: no entry with this device id is listed yet, which keeps ids unique. The
      // check runs only with assertions enabled.
      assert Checks.check(findDevice(entry.getDeviceId()) == null);

      super.onEntryAdded(entry, index);
   }

   public AudioDeviceEntry findDevice(String deviceId)
   {
      // A linear scan in list order that returns the first entry whose id equals deviceId. It
      // returns null when none matches or the list is empty.
      for (AudioDeviceEntry dev : (List<AudioDeviceEntry>)this.getEntries())
      {
         if (dev.getDeviceId().equals(deviceId))
         {
            return dev;
         }
      }
      return null;
   }

   public void onPostLoad()
   {
   }

   @Override
   public void setDeviceOption(
      String id,
      AudioDeviceState status)
   {
      // Unlike findDevice, this does not stop at the first match, so every entry with the id gets
      // the new state. An unknown id changes nothing.
      for (AudioDeviceEntry dev : (List<AudioDeviceEntry>)this.getEntries())
      {
         if (dev.getDeviceId().equals(id))
         {
            dev.setState(status);
         }
      }
   }

   @Override
   public void buildView(ViewBuilder builder)
   {
      // Registers one section under the key "preferences.audio.device", built from the page's
      // title and icon with the false flag.
      addSection(builder, "preferences.audio.device",
         createSection(getTitle(), getIcon(), false));
   }

   @Override
   protected Target createCompositeView()
   {
      final ViewBuilder builder = ViewBuilder.create();
      // Two list sections are made over the same device section, first with true and then with
      // false, and are added as children in that order.
      builder.addChild(createListSection(getDeviceSection(), true));
      builder.addChild(createListSection(getDeviceSection(), false));
      return builder;
   }

   @Override
   public Target createListView()
   {
      final TreeBuilder builder = TreeBuilder.create();
      // Each item the tree resolves is cast to AudioOutputPrefs, so any other item type throws
      // ClassCastException here.
      builder.setRootResolver(item -> {
         return resolveOutput((AudioOutputPrefs)item);
      });
      // The built tree is linked to the device section, and the builder itself is what the method
      // returns as the view.
      ItemLink.link(builder.build(), getDeviceSection());
      return builder;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException
   {
      super.checkInvariants();
      // Besides the base checks, a non-null currentItem must have a non-negative index, meaning it
      // is still in the list.
      assert Checks.check(currentItem == null ? true : indexOf(currentItem) >= 0);
   }
}
