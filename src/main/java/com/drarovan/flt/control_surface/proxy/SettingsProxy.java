package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Setting;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventListener;
import unnamed.ItemCollection;

/**
 * Base of the proxies for the settings a controller script declares, by category: the script's
 * settings are kept here in the order they were declared, and connecting to a target mirrors them
 * into the controller's state, a collection of categories of settings. That state is the one given
 * at construction, or, without one, the state the target document keeps under this proxy's key.
 */
public abstract class SettingsProxy extends ControlSurfaceDocumentObjectProxy<TimelineEditor>
{
   protected SettingsProxy( final ControlSurfaceObject parent, final String key, final ItemCollection<? extends EventListener> state )
   {
      super( parent );
      setKey( key );
      mState = state;
   }

   @Override
   public Class getTargetType()
   {
      return TimelineEditor.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final TimelineEditor target )
   {
      return target;
   }

   /** The controller's state the settings are mirrored into, or null without one. */
   protected ItemCollection<? extends EventListener> getControlSurfaceState()
   {
      if ( mState != null )
         return mState;
      final TimelineEditor document = getTarget();
      return document != null ? document.getControlSurfaceState( getKey() ) : null;
   }

   /** Adds a setting the script declared, at the end of its category. */
   protected void addSetting( final Setting setting )
   {
      assert check( isControlSurfaceThread() );
      final String category = setting.getCategory();
      if ( !mSettings.containsKey( category ) )
      {
         mCategories.add( category );
         mSettings.put( category, new ArrayList<>() );
      }
      mSettings.get( category ).add( setting );
   }

   /** The place of the setting in its category, in the order the script declared them; -1 if unknown. */
   protected int getSettingIndex( final Setting setting )
   {
      final List<Setting> settings = mSettings.get( setting.getCategory() );
      return settings != null ? settings.indexOf( setting ) : -1;
   }

   /** The categories of the script's settings, in the order they were first used. */
   protected final List<String> mCategories = new ArrayList<>();

   /** The script's settings of each category, in the order they were declared. */
   protected final Map<String, List<Setting>> mSettings = new HashMap<>();

   private final ItemCollection<? extends EventListener> mState;
}
