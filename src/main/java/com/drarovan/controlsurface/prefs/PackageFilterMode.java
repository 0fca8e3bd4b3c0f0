/*
 * Enumerates the package filter choices, each with a numeric code (0 to 3) returned by getLength
 * and a key string returned by getName; getOrder and getLabel return the same values for every
 * constant.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;

public enum PackageFilterMode implements NamedBinding {
   ALL( 0, "all" ),
   DRAROVAN( 1, "drarovan" ),
   ARTISTS( 2, "artists" ),
   PARTNERS( 3, "partners" );

   @Override
   public int getLength() {
      return this.code;
   }

   @Override
   public String getName() {
      return this.key;
   }

   @Override
   public int getOrder() {
      return 5003;
   }

   @Override
   public String getLabel() {
      return "float_preferences.package_filter_mode";
   }

   @Override
   public ActionBinding getDefinition() {
      return this.boundParameter;
   }

   public void setBoundParameter(ActionBinding parameter) {
      // Each constant accepts one binding, asserted non-null and not yet set; because enum
      // constants are single instances, the binding is shared process-wide.
      assert parameter != null;
      assert this.boundParameter == null;

      this.boundParameter = parameter;
   }

   PackageFilterMode( int code, String key ) {
      assert key != null;
      assert !key.isEmpty();

      this.code = code;
      this.key = key;
   }

   private final int code;
   private final String key;
   private ActionBinding boundParameter;
}
