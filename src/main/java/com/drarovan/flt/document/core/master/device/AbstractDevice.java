package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.stream.Collectors;

import com.drarovan.base.serial.PresetIdentifier;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelQueries;

import unnamed.Bounded;
import unnamed.ChainHolder;
import unnamed.ComponentUtil;
import unnamed.DrumPadContainer;
import unnamed.ModulatorGrid;
import unnamed.ModulationSource2;
import unnamed.PolyphonicNoteVoicePresetData;

/**
 * A device in the document: its grids, nested chains, modules and mappings are the objects below
 * it in the model tree, looked up there rather than held twice.
 */
public abstract class AbstractDevice extends ModelObject
{
   /** Whether the device processes; a disabled device passes its input through. */
   private boolean enabled = true;

   public boolean isEnabled()
   {
      return this.enabled;
   }

   public void setEnabled(final boolean enabled)
   {
      this.enabled = enabled;
   }

   /** Whether the device is selected. */
   private boolean selected;

   public boolean isSelected()
   {
      return this.selected;
   }

   /** Selects the device. */
   public void select()
   {
      this.selected = true;
   }

   public ModuleGrid getModuleGrid()
   {
      return (ModuleGrid) this.firstDescendant(ModuleGrid.class);
   }

   public ModulatorGrid getModulatorGrid()
   {
      return (ModulatorGrid) this.firstDescendant(ModulatorGrid.class);
   }

   /** The FX channels: the holder of parallel chains below the device, or null. */
   public ChainHolder getFxChannels()
   {
      return (ChainHolder) this.firstDescendant(ChainHolder.class);
   }

   /** The drum pads: the pad container below the device, or null. */
   public DrumPadContainer getDrumPads()
   {
      return (DrumPadContainer) this.firstDescendant(DrumPadContainer.class);
   }

   public List<NestedDeviceChainSlot> getNestedChainSlots()
   {
      return this.descendants(NestedDeviceChainSlot.class);
   }

   /** The chain of the first nested chain slot, or null when the device has none. */
   public NestedDeviceChain getNestedChain()
   {
      final List<NestedDeviceChainSlot> slots = this.getNestedChainSlots();
      return slots.isEmpty() ? null : slots.get(0).getNestedChain();
   }

   public List<GridModule> getModules()
   {
      return this.descendants(GridModule.class);
   }

   /** The voice settings of a polyphonic device (voice count, alternating mono), or null. */
   public PolyphonicNoteVoicePresetData getPolyphonicNoteVoiceAtom()
   {
      return (PolyphonicNoteVoicePresetData) this.firstDescendant(PolyphonicNoteVoicePresetData.class);
   }

   /**
    * The class names of the components below the device whose classes are marked deprecated, each
    * named once.
    */
   public List<String> getDeprecatedComponentTypes()
   {
      return ModelQueries.descendantsOfType(this, Bounded.class, null)
         .map(Object::getClass)
         .filter(type -> type.isAnnotationPresent(Deprecated.class))
         .map(Class::getName)
         .distinct()
         .collect(Collectors.toList());
   }

   public List<ModulationMappingDevice> getModulationMappings()
   {
      return this.descendants(ModulationMappingDevice.class);
   }

   /** The modulation sources below the device whose own device is selected: a source is selected through its device. */
   public List<ModulationSource2> getSelectedSources()
   {
      return this.descendants(ModulationSource2.class).stream().filter(source -> {
         final AbstractDevice device = ((ModelObject) source).findAncestor(AbstractDevice.class);
         return device != null && device.isSelected();
      }).collect(Collectors.toList());
   }

   /** The number of the device's module inputs that take their signal from an output. */
   public int getConnectedInportCount()
   {
      return (int) this.getModules().stream()
         .flatMap(GridModule::inputs)
         .filter(input -> input.getSource() != null)
         .count();
   }

   /**
    * Whether each mapped remote control of the device maps a value inside this device (a copy's
    * controls must not point back into the original).
    */
   public boolean areRemoteControlsValid()
   {
      for (final RemoteControl control : this.descendants(RemoteControl.class))
      {
         final Object target = control.getAtomReference();
         if (target != null && !(target instanceof ModelObject && this.contains((ModelObject) target)))
         {
            return false;
         }
      }
      return true;
   }

   /** The chain that holds this device: its nearest ancestor that is a device chain, or null. */
   public DeviceChain getParentChain()
   {
      ModelObject parent = this.getParent();
      while (parent != null && !(parent instanceof DeviceChain))
      {
         parent = parent.getParent();
      }
      return (DeviceChain) parent;
   }

   public AbstractDevice duplicate()
   {
      return (AbstractDevice) this.duplicateModelObject();
   }

   /**
    * Follows a path of preset ids separated by '/', each step searching the components below the
    * previous one. Gives null when a step matches nothing.
    */
   public NamedItem findByPresetIdentifierPath(final String path) throws InvalidPresetIdentifierException
   {
      if (path == null || path.isEmpty())
      {
         throw new InvalidPresetIdentifierException(path, "empty path");
      }
      ModelObject current = this;
      for (final String id : path.split("/", -1))
      {
         if (id.isEmpty())
         {
            throw new InvalidPresetIdentifierException(path, "empty step");
         }
         final ModelObject found = current;
         current = (ModelObject) ModelQueries.descendantsOfType(found, Bounded.class, null)
            .filter(component -> ComponentUtil.hasPresetIdentifier(component)
               && id.equals(presetIdOf(component)))
            .findFirst().orElse(null);
         if (current == null)
         {
            return null;
         }
      }
      return (NamedItem) current;
   }

   private static String presetIdOf(final Bounded component)
   {
      final PresetIdentifier presetIdentifier = component.getDefinition().getPresetIdentifier();
      return presetIdentifier.getId();
   }

   private Object firstDescendant(final Class type)
   {
      return ModelQueries.descendantsOfType(this, type, null).findFirst().orElse(null);
   }

   private <T> List<T> descendants(final Class<T> type)
   {
      return ModelQueries.descendantsOfType(this, type, null).collect(Collectors.toList());
   }
}
