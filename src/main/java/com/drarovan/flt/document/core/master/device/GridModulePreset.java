package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

import unnamed.AbstractPreset;
import unnamed.BooleanProperty;
import unnamed.DeviceBinding;
import unnamed.EnumParameter2;
import unnamed.FieldDescriptor;
import unnamed.IntProperty;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ModulePreset;
import unnamed.NamedValue;
import unnamed.ParameterBase5;
import unnamed.PresetBase2;
import unnamed.PresetSource;
import unnamed.VoicePriority;

/**
 * The preset a grid module is saved as (GridModule.save): its title, cell position and size,
 * whether it is enabled and its style, for the device binding it was made for, and the id of the
 * device it is for. It is its own preset source: asked for a preset of a type it is, it gives
 * itself.
 */
public class GridModulePreset extends AbstractPreset implements ModulePreset, PresetSource {
   private final DeviceBinding binding;
   private final String title;
   private final int x;
   private final int y;
   private final int width;
   private final int height;
   private final boolean enabled;
   private final ModuleStyle style;
   private final List<ModelObject> values = new ArrayList<>();
   private int deviceId;
   private String name;

   GridModulePreset(final DeviceBinding binding, final String title, final int x, final int y, final int width,
      final int height, final boolean enabled, final ModuleStyle style) {
      this.binding = binding;
      this.title = title;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.enabled = enabled;
      this.style = style;
      this.name = title;
   }

   public DeviceBinding getBinding() {
      return binding;
   }

   public String getTitle() {
      return title;
   }

   public int getX() {
      return x;
   }

   public int getY() {
      return y;
   }

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public ModuleStyle getStyle() {
      return style;
   }

   public int getDeviceId() {
      return deviceId;
   }

   @Override
   public void setDeviceId(final int deviceId) {
      this.deviceId = deviceId;
   }

   @Override
   public Object get(final Class type) {
      return type.isInstance(this) ? this : null;
   }

   /** The children (named values and the like) the preset took in. */
   public List<ModelObject> getValues() {
      return values;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(final String text) {
      this.name = text;
   }

   @Override
   public void recordIntChange(final IntProperty intProperty, final ParameterBase5 parameterBase5, final int index) {
      recordValueChange((Object) intProperty, parameterBase5, (Object) index);
   }

   @Override
   public void recordBooleanChange(final BooleanProperty booleanProperty, final ParameterBase5 parameterBase5, final boolean flag) {
      recordBooleanChange((Object) booleanProperty, parameterBase5, flag);
   }

   @Override
   public void recordReferenceChange(final FieldDescriptor fieldDescriptor, final ParameterBase5 parameterBase5, final NamedValue namedValue, final boolean flag) {
      recordReferenceChange((Object) fieldDescriptor, parameterBase5, (Object) namedValue, flag);
   }

   @Override
   public void adoptChild(final ModelObject child) {
      values.add(child);
   }

   @Override
   public void recordValueChange(final EnumParameter2 enumParameter2, final ParameterBase5 parameterBase5, final VoicePriority voicePriority) {
      recordValueChange((Object) enumParameter2, parameterBase5, (Object) voicePriority);
   }

   @Override
   public ItemDescriptor getUiContext() {
      return getDescriptor();
   }

   @Override
   public PresetBase2 getAsPresetBase() {
      return (PresetBase2) getDescriptor();
   }

   @Override
   public AbstractPreset copyAsBase() {
      return (AbstractPreset) copyModelObject();
   }

   @Override
   public ModelObject copyAsDevice() {
      return copyModelObject();
   }

   @Override
   public ItemFactory getAsItemFactory() {
      return getDescriptor();
   }

   @Override
   public Resource toResource() {
      return this;
   }

   @Override
   public AbstractPreset getPresetBase() {
      return this;
   }

   @Override
   public AbstractPreset duplicate() {
      return copyAsBase();
   }
}
