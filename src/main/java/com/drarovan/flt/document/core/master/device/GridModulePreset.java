package com.drarovan.flt.document.core.master.device;

import unnamed.NamedValuesPreset;
import unnamed.DeviceBinding;
import unnamed.ModulePreset;
import unnamed.PresetSource;

/**
 * The preset a grid module is saved as (GridModule.save): its title, cell position and size,
 * whether it is enabled and its style, for the device binding it was made for, and the id of the
 * device it is for. It is its own preset source: asked for a preset of a type it is, it gives
 * itself.
 */
public class GridModulePreset extends NamedValuesPreset implements ModulePreset, PresetSource {
   private final DeviceBinding binding;
   private final String title;
   private final int x;
   private final int y;
   private final int width;
   private final int height;
   private final boolean enabled;
   private final ModuleStyle style;
   private int deviceId;
   /** The id of the category the preset is filed under. */
   private int categoryId;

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
      setName(title);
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
   public void setCategoryId(final int categoryId) {
      this.categoryId = categoryId;
   }

   @Override
   public Object get(final Class type) {
      return type.isInstance(this) ? this : null;
   }

}
