/*
 * Describes the library preferences to a schema-driven model layer: one shared descriptor object
 * holds a lazily created parameter descriptor for each of seventeen settings, registers itself in
 * the root preferences list, and routes typed read, write, bind and list calls to a
 * LibrarySettings resource. Each parameter is built with a numeric id, and every dispatch method
 * switches on that same id to choose the resource field or accessor, passing any other id to the
 * ItemDescriptor base. initialize attaches the descriptor to the model, and collectParameters then
 * forces creation of all seventeen parameter descriptors in a fixed order. The parameter
 * descriptors live in static fields shared through INSTANCE, so every caller sees the same
 * objects.
 */
package com.drarovan.flt.prefs;

import com.drarovan.controlsurface.prefs.LibraryLocationConfiguration;
import com.drarovan.controlsurface.prefs.PackageListFilter;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.BrowserSettings;
import unnamed.BrowserSettingsType;
import unnamed.DebugAssert;
import unnamed.DescriptorSchema;
import unnamed.DeviceBrowserPreferences;
import unnamed.DeviceBrowserPreferencesType;
import unnamed.InitialBrowsingSessionStatePreferences;
import unnamed.InitialBrowsingSessionStatePreferencesType;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.StandardLibraryLocation;
import unnamed.StringSetting;
import unnamed.Versioned3;

/**
     * Describes the settings of the library preferences.
     * 
     */
    public class Copyable extends ItemDescriptor<LibrarySettings>
    {
        /**
         * The singleton instance.
         */
        public static final Copyable INSTANCE = new Copyable ();

        /**
         * Private, so INSTANCE is the only object of this class; the name and number are handed
         * unchanged to the ItemDescriptor base.
         */
        private Copyable ()
        {
            super ("library_preferences", 718);
        }

        /**
         * Attaches the descriptor to the preferences list of the model root reached through
         * getModel; the contains check in setParent keeps a repeated call from adding it twice.
         */
        @Override
        public void initialize ()
        {
            setParent (getModel ().getRoot ().getPreferences ());
        }

        /**
         * The schema this descriptor is set up in, under the name its initialize reaches it by.
         */
        public DescriptorSchema getModel ()
        {
            // Only forwards to getSchema, so the schema this returns is whatever the base holds
            // when initialize calls it.
            return getSchema ();
        }

        /**
         * Places this descriptor in the preferences list it is given (once).
         */
        private void setParent (final List preferences)
        {
            // Membership uses the list's contains, so calling initialize twice leaves exactly one
            // entry for this descriptor rather than two.
            if (!preferences.contains (this))
            {
                preferences.add (this);
            }
        }

        /**
         * Appends to the caller's list, so the order of these calls is the order the parameters
         * appear in it; each getter creates its descriptor on first use, so this call also builds
         * all seventeen if they do not exist yet.
         */
        @Override
        protected void collectParameters (List parameters)
        {
            // The base runs first, so any parameters it contributes come before the library
            // settings in the list.
            super.collectParameters (parameters);
            addParameter (getProjectsLocation (), parameters);
            addParameter (getProjectsEffectiveLocation (), parameters);
            addParameter (getLibraryLocation (), parameters);
            addParameter (getLibraryEffectiveLocation (), parameters);
            addParameter (getControllerScriptsLocation (), parameters);
            addParameter (getControllerScriptsEffectiveLocation (), parameters);
            addParameter (getContentLocations (), parameters);
            addParameter (getMusicLocations (), parameters);
            addParameter (getPluginLocations (), parameters);
            addParameter (getDeviceBrowserPreferences (), parameters);
            addParameter (getBrowserSettings (), parameters);
            addParameter (getExplicitlyRemoveStandardLibraryLocations (), parameters);
            addParameter (getInitialBrowsingSessionStatePreferences (), parameters);
            addParameter (getShouldIncludeLegacyContent(), parameters);
            addParameter (getSuggestPackagesToDownload(), parameters);
            addParameter (getPackageManagerFilterSettings(), parameters);
            addParameter (getBrowserPackageFilterSettings(), parameters);
            // The descriptor itself is marked "not_engine", the same property several of the list
            // and object parameters below set on themselves.
            setProperty ("not_engine", Boolean.TRUE);
        }

        @Override
        public void postInitialize ()
        {
            // Only the base behaviour runs; no library-specific work follows it.
            super.postInitialize ();
            // Nothing to do
        }

        @Override
        public Class getResourceClass ()
        {
            // The class reported here must match the type built by newResource and returned by
            // getSharedResource, both LibrarySettings.
            return LibrarySettings.class;
        }

        @Override
        protected LibrarySettings newResource ()
        {
            // Builds a fresh LibrarySettings whenever the base asks for one, even though
            // isSingleton reports true and getSharedResource hands out a shared object.
            return new LibrarySettings ();
        }

        @Override
        public boolean isSingleton ()
        {
            // Reporting true here goes together with getSharedResource returning the object from
            // LibrarySettings.getInstance.
            return true;
        }

        @Override
        public LibrarySettings getSharedResource ()
        {
            // Returns the object LibrarySettings keeps through getInstance rather than anything
            // this descriptor creates.
            return LibrarySettings.getInstance ();
        }

        @Override
        public boolean isAbstract ()
        {
            // A concrete descriptor, matching newResource, which can build a LibrarySettings.
            return false;
        }

        /* projects_location */

        public StringSetting getProjectsLocation ()
        {
            // Created on the first call and then reused; the owner argument is INSTANCE, which
            // already exists because static initializers run in textual order and INSTANCE is
            // declared first.
            if (projectsLocation == null)
            {
                // The id 6953 is the same case label used in assignString, readString, setString,
                // bindParameter and setParameterSource, so changing it here means changing all
                // five switches too.
                projectsLocation = new StringSetting ("my_projects_location", 6953, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0x188);
            }

            // Checked only when Java assertions are enabled; with assertions off the call to
            // DebugAssert.check is not evaluated at all.
            assert DebugAssert.check (projectsLocation != null);
            return projectsLocation;
        }

        /**
         * Static and shared by every use of INSTANCE; the explicit null initializer runs after
         * INSTANCE is constructed, because it sits later in the class text.
         */
        private static StringSetting projectsLocation = null;

        /* projects_effective_location */

        public StringSetting getProjectsEffectiveLocation ()
        {
            if (projectsEffectiveLocation == null)
            {
                // Differs from the plain projects setting by its last argument, 0x183 instead of
                // 0x188, and its id 6954 is one of three that setEffectiveString also handles.
                projectsEffectiveLocation = new StringSetting ("my_projects_effective_location", 6954, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0x183);
            }

            assert DebugAssert.check (projectsEffectiveLocation != null);
            return projectsEffectiveLocation;
        }

        private static StringSetting projectsEffectiveLocation = null;

        /* library_location */

        public StringSetting getLibraryLocation ()
        {
            if (libraryLocation == null)
            {
                // Id 5134 routes string reads, writes, binds and sources to the libraryLocation
                // accessors on the resource.
                libraryLocation = new StringSetting ("my_library_location", 5134, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0x188);
            }

            assert DebugAssert.check (libraryLocation != null);
            return libraryLocation;
        }

        private static StringSetting libraryLocation = null;

        /* library_effective_location */

        public StringSetting getLibraryEffectiveLocation ()
        {
            if (libraryEffectiveLocation == null)
            {
                // Id 5135 is the effective counterpart and, like 6954, is also routed through
                // setEffectiveString.
                libraryEffectiveLocation = new StringSetting ("my_library_effective_location", 5135, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0x183);
            }

            assert DebugAssert.check (libraryEffectiveLocation != null);
            return libraryEffectiveLocation;
        }

        private static StringSetting libraryEffectiveLocation = null;

        /* controller_scripts_location */

        public StringSetting getControllerScriptsLocation ()
        {
            if (controllerScriptsLocation == null)
            {
                // Id 7109 routes string calls to the controllerScriptsLocation accessors on the
                // resource.
                controllerScriptsLocation = new StringSetting ("my_controller_scripts_location", 7109, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0x188);
            }

            assert DebugAssert.check (controllerScriptsLocation != null);
            return controllerScriptsLocation;
        }

        private static StringSetting controllerScriptsLocation = null;

        /* controller_scripts_effective_location */

        public StringSetting getControllerScriptsEffectiveLocation ()
        {
            if (controllerScriptsEffectiveLocation == null)
            {
                // Id 7110 is the third of the three effective ids handled by setEffectiveString.
                controllerScriptsEffectiveLocation = new StringSetting ("my_controller_scripts_effective_location", 7110, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0x183);
            }

            assert DebugAssert.check (controllerScriptsEffectiveLocation != null);
            return controllerScriptsEffectiveLocation;
        }

        private static StringSetting controllerScriptsEffectiveLocation = null;

        /* content_locations */

        /**
         * List of content locations.
         */
        public ListSetting getContentLocations ()
        {
            if (contentLocations == null)
            {
                // A list parameter whose items are described by LibraryLocationConfiguration and
                // held with a strong reference; id 5066 is the case the list dispatch methods use,
                // and each item is named "content_location".
                contentLocations = new ListSetting ("content_locations", 5066, INSTANCE, LibraryLocationConfiguration.INSTANCE, ReferenceStrength.STRONG, "content_location", 0, null, 392);
                // Marked "not_engine" on creation only, since the lazy check means this line runs
                // once per descriptor.
                contentLocations.setProperty ("not_engine", Boolean.TRUE);
            }

            assert DebugAssert.check (contentLocations != null);
            return contentLocations;
        }

        private static ListSetting contentLocations = null;

        /* music_locations */

        /**
         * List of music locations.
         */
        public ListSetting getMusicLocations ()
        {
            if (musicLocations == null)
            {
                // Same shape as the content list, with id 5067 routed to the resource's music
                // location accessors.
                musicLocations = new ListSetting ("music_locations", 5067, INSTANCE, LibraryLocationConfiguration.INSTANCE, ReferenceStrength.STRONG, "music_location", 0, null, 392);
                musicLocations.setProperty ("not_engine", Boolean.TRUE);
            }

            assert DebugAssert.check (musicLocations != null);
            return musicLocations;
        }

        private static ListSetting musicLocations = null;

        /* plugin_locations */

        /**
         * List of plug-in locations.
         */
        public ListSetting getPluginLocations ()
        {
            if (pluginLocations == null)
            {
                // Same shape again, with id 5068 routed to the resource's plugin location
                // accessors.
                pluginLocations = new ListSetting ("plugin_locations", 5068, INSTANCE, LibraryLocationConfiguration.INSTANCE, ReferenceStrength.STRONG, "plugin_location", 0, null, 392);
                pluginLocations.setProperty ("not_engine", Boolean.TRUE);
            }

            assert DebugAssert.check (pluginLocations != null);
            return pluginLocations;
        }

        private static ListSetting pluginLocations = null;

        /* device_browser_preferences */

        public ObjectParameter getDeviceBrowserPreferences ()
        {
            if (deviceBrowserPreferences == null)
            {
                // A single nested object of DeviceBrowserPreferencesType; id 5169 makes
                // assignObject cast incoming values to DeviceBrowserPreferences and readObject
                // return the resource's getDeviceBrowserPreferences.
                deviceBrowserPreferences = new ObjectParameter ("device_browser_preferences", 5169, INSTANCE, DeviceBrowserPreferencesType.INSTANCE, ReferenceStrength.STRONG, "device_browser_preferences", true, 0x108);
                deviceBrowserPreferences.setProperty ("not_engine", Boolean.TRUE);
            }

            assert DebugAssert.check (deviceBrowserPreferences != null);
            return deviceBrowserPreferences;
        }

        private static ObjectParameter deviceBrowserPreferences = null;

        /* browser_settings */

        public ObjectParameter getBrowserSettings ()
        {
            if (browserSettings == null)
            {
                // Built like the device browser parameter but without setting "not_engine"; id
                // 5998 maps to the BrowserSettings field of the resource.
                browserSettings = new ObjectParameter ("browser_settings", 5998, INSTANCE, BrowserSettingsType.INSTANCE, ReferenceStrength.STRONG, "browser_settings", true, 0x108);
            }

            assert DebugAssert.check (browserSettings != null);
            return browserSettings;
        }

        private static ObjectParameter browserSettings = null;

        /* explicitly_remove_standard_library_locations */

        /**
         * Standard library locations that the user has explicitly removed.
         */
        public ListSetting getExplicitlyRemoveStandardLibraryLocations ()
        {
            if (explicitlyRemoveStandardLibraryLocations == null)
            {
                // Items are described by StandardLibraryLocationType rather than
                // LibraryLocationConfiguration, so the list methods cast items for id 6457 to
                // StandardLibraryLocationItem instead of LibraryLocationItem.
                explicitlyRemoveStandardLibraryLocations = new ListSetting ("explicitly_remove_standard_library_locations", 6457, INSTANCE, StandardLibraryLocationType.INSTANCE, ReferenceStrength.STRONG, "explicitly_remove_standard_library_location", 0, null, 392);
                explicitlyRemoveStandardLibraryLocations.setProperty ("not_engine", Boolean.TRUE);
            }

            assert DebugAssert.check (explicitlyRemoveStandardLibraryLocations != null);
            return explicitlyRemoveStandardLibraryLocations;
        }

        private static ListSetting explicitlyRemoveStandardLibraryLocations = null;
        
        public ObjectParameter getInitialBrowsingSessionStatePreferences ()
        {
            if (initialBrowsingSessionStatePreferences == null)
            {
                // Id 6974 makes assignObject cast values to InitialBrowsingSessionStatePreferences
                // before storing them on the resource.
                initialBrowsingSessionStatePreferences = new ObjectParameter ("initial_browsing_session_state_preferences", 6974, INSTANCE, InitialBrowsingSessionStatePreferencesType.INSTANCE, ReferenceStrength.STRONG, "initial_browsing_session_state_preferences", true, 0x108);
                initialBrowsingSessionStatePreferences.setProperty ("not_engine", Boolean.TRUE);
            }

            assert DebugAssert.check (initialBrowsingSessionStatePreferences != null);
            return initialBrowsingSessionStatePreferences;
        }

        private static ObjectParameter initialBrowsingSessionStatePreferences = null;

        /* should_include_legacy_content */

        public BooleanParameter2 getShouldIncludeLegacyContent ()
        {
            if (shouldIncludeLegacyContent == null)
            {
                // A boolean parameter created with false; id 11779 is the case every boolean
                // dispatch method below checks first.
                shouldIncludeLegacyContent = new BooleanParameter2 ("should_include_legacy_content", 11779, INSTANCE, false, 0x18A);
            }

            assert DebugAssert.check (shouldIncludeLegacyContent != null);
            return shouldIncludeLegacyContent;
        }

        private static BooleanParameter2 shouldIncludeLegacyContent = null;

        /* suggest_packages_to_download */

        public BooleanParameter2 getSuggestPackagesToDownload ()
        {
            if (suggestPackagesToDownload == null)
            {
                // Created with true instead of false; id 14648 is the second case in each boolean
                // dispatch method.
                suggestPackagesToDownload = new BooleanParameter2 ("suggest_packages_to_download", 14648, INSTANCE, true, 0x18A);
            }

            assert DebugAssert.check (suggestPackagesToDownload != null);
            return suggestPackagesToDownload;
        }

        private static BooleanParameter2 suggestPackagesToDownload = null;

        /* package_manager_filter_settings */

        public ObjectParameter getPackageManagerFilterSettings ()
        {
            if (packageManagerFilterSettings == null)
            {
                // Shares PackageFilterSettingsType with the browser package filter parameter; only
                // the id 14512 and the name tell the two apart in the dispatch methods.
                packageManagerFilterSettings = new ObjectParameter ("package_manager_filter_settings", 14512, INSTANCE, PackageFilterSettingsType.INSTANCE, ReferenceStrength.STRONG, "package_manager_filter_settings", true, 0x108);
            }

            assert DebugAssert.check (packageManagerFilterSettings != null);
            return packageManagerFilterSettings;
        }

        private static ObjectParameter packageManagerFilterSettings = null;

        /* browser_package_filter_settings */

        public ObjectParameter getBrowserPackageFilterSettings ()
        {
            if (browserPackageFilterSettings == null)
            {
                // Id 14533 keeps this filter separate from the package manager one, although both
                // are stored as PackageListFilter on the resource.
                browserPackageFilterSettings = new ObjectParameter ("browser_package_filter_settings", 14533, INSTANCE, PackageFilterSettingsType.INSTANCE, ReferenceStrength.STRONG, "browser_package_filter_settings", true, 0x108);
            }

            assert DebugAssert.check (browserPackageFilterSettings != null);
            return browserPackageFilterSettings;
        }

        private static ObjectParameter browserPackageFilterSettings = null;

        /**
         * Writes straight into the resource's fields instead of calling its setters, unlike
         * setString; an id not listed is passed to the base rather than ignored, so a string id
         * missing here does not fail in this method.
         */
        @Override
        protected void assignString (LibrarySettings resource, int id, String value)
        {
            assert DebugAssert.check (resource != null);
            // Zero is never a valid parameter id here; every parameter in this class uses a
            // positive id.
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 6953:
                    resource.projectsLocation = value;
                    break;
                case 6954:
                    resource.projectsEffectiveLocation = value;
                    break;
                case 5134:
                    resource.libraryLocation = value;
                    break;
                case 5135:
                    resource.libraryEffectiveLocation = value;
                    break;
                case 7109:
                    resource.controllerScriptsLocation = value;
                    break;
                case 7110:
                    resource.controllerScriptsEffectiveLocation = value;
                    break;
                default:
                    super.assignString (resource, id, value);
                    break;
            }
        }

        /**
         * Reads through the resource's getters; for example id 5134 returns getLibraryLocation,
         * while an id such as 5066 belongs to a list and falls through to the base.
         */
        @Override
        public String readString (LibrarySettings resource, int id)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 6953:
                    return resource.getProjectsLocation ();
                case 6954:
                    return resource.getProjectsEffectiveLocation ();
                case 5134:
                    return resource.getLibraryLocation ();
                case 5135:
                    return resource.getLibraryEffectiveLocation ();
                case 7109:
                    return resource.getControllerScriptsLocation ();
                case 7110:
                    return resource.getControllerScriptsEffectiveLocation ();
                default:
                    return super.readString (resource, id);
            }
        }

        /**
         * Handles only the three effective-location ids; id 6953, the plain projects location, is
         * not a case here and goes to the base.
         */
        @Override
        public void setEffectiveString (LibrarySettings resource, int id, String value)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 6954:
                    resource.setEffectiveProjectsLocation (value);
                    break;
                case 5135:
                    resource.setEffectiveLibraryLocation (value);
                    break;
                case 7110:
                    resource.setEffectiveControllerScriptsLocation (value);
                    break;
                default:
                    super.setEffectiveString (resource, id, value);
                    break;
            }
        }

        /**
         * Goes through the resource's setters for all six string ids, whereas assignString writes
         * the fields directly.
         */
        @Override
        public void setString (LibrarySettings resource, int id, String value)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 6953:
                    resource.setProjectsLocation (value);
                    break;
                case 6954:
                    resource.setProjectsEffectiveLocation (value);
                    break;
                case 5134:
                    resource.setLibraryLocation (value);
                    break;
                case 5135:
                    resource.setLibraryEffectiveLocation (value);
                    break;
                case 7109:
                    resource.setControllerScriptsLocation (value);
                    break;
                case 7110:
                    resource.setControllerScriptsEffectiveLocation (value);
                    break;
                default:
                    super.setString (resource, id, value);
                    break;
            }
        }

        /**
         * Hands the given ParameterValue to the resource's bind method for the matching string id;
         * boolean binding is routed separately through bindBoolean.
         */
        @Override
        public void bindParameter (LibrarySettings resource, int id, ParameterValue parameterValue)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 6953:
                    resource.bindProjectsLocation (parameterValue);
                    break;
                case 6954:
                    resource.bindProjectsEffectiveLocation (parameterValue);
                    break;
                case 5134:
                    resource.bindLibraryLocation (parameterValue);
                    break;
                case 5135:
                    resource.bindLibraryEffectiveLocation (parameterValue);
                    break;
                case 7109:
                    resource.bindControllerScriptsLocation (parameterValue);
                    break;
                case 7110:
                    resource.bindControllerScriptsEffectiveLocation (parameterValue);
                    break;
                default:
                    super.bindParameter (resource, id, parameterValue);
                    break;
            }
        }

        /**
         * Routes the ParameterValue to the resource's source setter for the matching string id,
         * alongside bindParameter, which uses the bind methods.
         */
        @Override
        public void setParameterSource (LibrarySettings resource, int id, ParameterValue parameterValue)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 6953:
                    resource.setProjectsLocationSource (parameterValue);
                    break;
                case 6954:
                    resource.setProjectsEffectiveLocationSource (parameterValue);
                    break;
                case 5134:
                    resource.setLibraryLocationSource (parameterValue);
                    break;
                case 5135:
                    resource.setLibraryEffectiveLocationSource (parameterValue);
                    break;
                case 7109:
                    resource.setControllerScriptsLocationSource (parameterValue);
                    break;
                case 7110:
                    resource.setControllerScriptsEffectiveLocationSource (parameterValue);
                    break;
                default:
                    super.setParameterSource (resource, id, parameterValue);
                    break;
            }
        }

        /**
         * Like assignString, stores the boolean directly in the resource field for ids 11779 and
         * 14648, bypassing the setters used by setBoolean.
         */
        @Override
        protected void assignBoolean (LibrarySettings resource, int id, boolean value)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 11779:
                    resource.shouldIncludeLegacyContent = value;
                    break;
                case 14648:
                	resource.suggestPackagesToDownload = value;
                    break;
                default:
                    super.assignBoolean (resource, id, value);
                    break;
            }
        }

        /**
         * Only the two boolean ids are answered here; any other id, including a string id, is
         * passed to the base.
         */
        @Override
        public boolean readBoolean (LibrarySettings resource, int id)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 11779:
                    return resource.isShouldIncludeLegacyContent ();
                case 14648:
                    return resource.isSuggestPackagesToDownload ();
                default:
                    return super.readBoolean (resource, id);
            }
        }

        /**
         * Uses the resource's setters rather than direct field writes, for the same two ids as
         * assignBoolean.
         */
        @Override
        public void setBoolean (LibrarySettings resource, int id, boolean value)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 11779:
                    resource.setShouldIncludeLegacyContent (value);
                    break;
                case 14648:
                    resource.setSuggestPackagesToDownload (value);
                    break;
                default:
                    super.setBoolean (resource, id, value);
                    break;
            }
        }

        /**
         * Passes the flag value to the resource's per-setting flag method for the two boolean ids.
         */
        @Override
        public void setBooleanFlag (LibrarySettings resource, int id, boolean flagValue)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 11779:
                    resource.setShouldIncludeLegacyContentFlag (flagValue);
                    break;
                case 14648:
                    resource.setSuggestPackagesToDownloadFlag (flagValue);
                    break;
                default:
                    super.setBooleanFlag (resource, id, flagValue);
                    break;
            }
        }

        /**
         * The boolean counterpart of bindParameter; string ids such as 6953 are not cases here and
         * go to the base.
         */
        @Override
        public void bindBoolean (LibrarySettings resource, int id, ParameterValue parameterValue)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 11779:
                    resource.bindShouldIncludeLegacyContent (parameterValue);
                    break;
                case 14648:
                    resource.bindSuggestPackagesToDownload(parameterValue);
                    break;
                default:
                    super.bindBoolean (resource, id, parameterValue);
                    break;
            }
        }

        /**
         * The boolean counterpart of setParameterSource, covering only ids 11779 and 14648.
         */
        @Override
        public void setBooleanSource (LibrarySettings resource, int id, ParameterValue parameterValue)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 11779:
                    resource.setShouldIncludeLegacyContentSource (parameterValue);
                    break;
                case 14648:
                	resource.setSuggestPackagesToDownloadSource(parameterValue);
                    break;
                default:
                    super.setBooleanSource (resource, id, parameterValue);
                    break;
            }
        }

        /**
         * Each case casts the incoming ModelObject to the field's type, so a value of another type
         * for a known id throws ClassCastException instead of being stored.
         */
        @Override
        protected void assignObject (LibrarySettings resource, int id, ModelObject value)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 5169:
                    resource.deviceBrowserPreferences = (DeviceBrowserPreferences)value;
                    break;
                case 5998:
                    resource.browserSettings = (BrowserSettings)value;
                    break;
                case 6974:
                	resource.initialBrowsingSessionStatePreferences = (InitialBrowsingSessionStatePreferences)value;
                	break;
				case 14512:
					resource.packageManagerFilterSettings = (PackageListFilter)value;
					break;
				case 14533:
					resource.browserPackageFilterSettings = (PackageListFilter)value;
					break;
				default:
                    super.assignObject (resource, id, value);
                    break;
            }
        }

        /**
         * Returns the resource's current object for each of the five object ids; list and boolean
         * ids are left to the base.
         */
        @Override
        public ModelObject readObject (LibrarySettings resource, int id)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 5169:
                    return resource.getDeviceBrowserPreferences ();
                case 5998:
                    return resource.getBrowserSettings ();
                case 6974:
                	return resource.getInitialBrowsingSessionStatePreferences ();
				case 14512:
					return resource.getPackageManagerFilterSettings();
				case 14533:
					return resource.getBrowserPackageFilterSettings();
				default:
                    return super.readObject (resource, id);
            }
        }

        /**
         * Stores the given list on the resource as is, with no cast of its items; reading items
         * back later casts them, so the list must already hold the matching item types.
         */
        @Override
        protected void assignList (LibrarySettings resource, int id, List value)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);
            
            switch (id)
            {
                case 5066:
                    resource.contentLocations = value;
                    break;
                case 5067:
                    resource.musicLocations = value;
                    break;
                case 5068:
                    resource.pluginLocations = value;
                    break;
                case 6457:
                    resource.explicitlyRemoveStandardLibraryLocations = value;
                    break;
                default:
                    super.assignList (resource, id, value);
                    break;
            }
        }

        /**
         * Returns the resource's list for the four list ids through its getters, unlike
         * assignList, which writes fields.
         */
        @Override
        public List readList (LibrarySettings resource, int id)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 5066:
                    return resource.getContentLocations ();
                case 5067:
                    return resource.getMusicLocations ();
                case 5068:
                    return resource.getPluginLocations ();
                case 6457:
                    return resource.getExplicitlyRemoveStandardLibraryLocations ();
                default:
                    return super.readList (resource, id);
            }
        }

        /**
         * Answers sizes from the resource's sizeOf methods for the four list ids.
         */
        @Override
        public int readListSize (LibrarySettings resource, int id)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 5066:
                    return resource.sizeOfContentLocations ();
                case 5067:
                    return resource.sizeOfMusicLocations ();
                case 5068:
                    return resource.sizeOfPluginLocations ();
                case 6457:
                    return resource.sizeOfExplicitlyRemoveStandardLibraryLocations ();
                default:
                    return super.readListSize (resource, id);
            }
        }

        /**
         * Only a negative index is rejected here; whether an index past the end is allowed is left
         * to the resource's getters.
         */
        @Override
        public ModelObject readListItem (LibrarySettings resource, int id, int index)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);
            assert DebugAssert.check (index >= 0);

            switch (id)
            {
                case 5066:
                    return resource.getContentLocation (index);
                case 5067:
                    return resource.getMusicLocation (index);
                case 5068:
                    return resource.getPluginLocation (index);
                case 6457:
                    return resource.getExplicitlyRemoveStandardLibraryLocation (index);
                default:
                    return super.readListItem (resource, id, index);
            }
        }

        /**
         * The item is cast twice, to LibraryLocationItem and then to Versioned3, so for ids 5066
         * to 5068 it must be both or a ClassCastException is thrown; id 6457 needs both
         * StandardLibraryLocationItem and StandardLibraryLocation.
         */
        @Override
        public int indexOfListItem (LibrarySettings resource, int id, ModelObject item)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);
            assert DebugAssert.check (item != null);

            switch (id)
            {
                case 5066:
                    return resource.indexOfContentLocation ((Versioned3)(LibraryLocationItem)item);
                case 5067:
                    return resource.indexOfMusicLocation ((Versioned3)(LibraryLocationItem)item);
                case 5068:
                    return resource.indexOfPluginLocation ((Versioned3)(LibraryLocationItem)item);
                case 6457:
                    return resource.indexOfExplicitlyRemoveStandardLibraryLocation ((StandardLibraryLocation)(StandardLibraryLocationItem)item);
                default:
                    return super.indexOfListItem (resource, id, item);
            }
        }

        /**
         * Replaces the item at the given index, casting to LibraryLocationItem for the three
         * location lists and to StandardLibraryLocationItem for id 6457.
         */
        @Override
        protected void setListItem (LibrarySettings resource, int id, ModelObject item, int index)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);
            assert DebugAssert.check (item != null);
            assert DebugAssert.check (index >= 0);

            switch (id)
            {
                case 5066:
                    resource.setContentLocation ((LibraryLocationItem)item, index);
                    break;
                case 5067:
                    resource.setMusicLocation ((LibraryLocationItem)item, index);
                    break;
                case 5068:
                    resource.setPluginLocation ((LibraryLocationItem)item, index);
                    break;
                case 6457:
                    resource.setExplicitlyRemoveStandardLibraryLocation ((StandardLibraryLocationItem)item, index);
                    break;
                default:
                    super.setListItem (resource, id, item, index);
                    break;
            }
        }

        /**
         * Same casts and index check as setListItem, passing the flag value to the resource's
         * per-list flag method.
         */
        @Override
        protected void setListItemFlag (LibrarySettings resource, int id, ModelObject item, int index, boolean flagValue)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);
            assert DebugAssert.check (item != null);
            assert DebugAssert.check (index >= 0);

            switch (id)
            {
                case 5066:
                    resource.setContentLocationFlag ((LibraryLocationItem)item, index, flagValue);
                    break;
                case 5067:
                    resource.setMusicLocationFlag ((LibraryLocationItem)item, index, flagValue);
                    break;
                case 5068:
                    resource.setPluginLocationFlag ((LibraryLocationItem)item, index, flagValue);
                    break;
                case 6457:
                    resource.setExplicitlyRemoveStandardLibraryLocationFlag ((StandardLibraryLocationItem)item, index, flagValue);
                    break;
                default:
                    super.setListItemFlag (resource, id, item, index, flagValue);
                    break;
            }
        }

        /**
         * Empties only the list chosen by the id; the other three lists and all non-list settings
         * are left alone.
         */
        @Override
        protected void clearList (LibrarySettings resource, int id)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);

            switch (id)
            {
                case 5066:
                    resource.clearContentLocations ();
                    break;
                case 5067:
                    resource.clearMusicLocations ();
                    break;
                case 5068:
                    resource.clearPluginLocations ();
                    break;
                case 6457:
                    resource.clearExplicitlyRemoveStandardLibraryLocations ();
                    break;
                default:
                    super.clearList (resource, id);
                    break;
            }
        }

        /**
         * Adding goes by an ActionRef rather than a ModelObject, and the reference must not be
         * null; the four list ids map to the four add methods on the resource.
         */
        @Override
        protected void addItem (LibrarySettings resource, int id, ActionRef ref)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);
            assert DebugAssert.check (ref != null);

            switch (id)
            {
                case 5066:
                    resource.addContentLocation (ref);
                    break;
                case 5067:
                    resource.addMusicLocation (ref);
                    break;
                case 5068:
                    resource.addPluginLocation (ref);
                    break;
                case 6457:
                    resource.addExplicitlyRemoveStandardLibraryLocation (ref);
                    break;
                default:
                    super.addItem (resource, id, ref);
                    break;
            }
        }

        /**
         * Mirrors addItem, removing by ActionRef from the list chosen by the id and passing
         * unknown ids to the base.
         */
        @Override
        protected void removeItem (LibrarySettings resource, int id, ActionRef ref)
        {
            assert DebugAssert.check (resource != null);
            assert DebugAssert.check (id != 0);
            assert DebugAssert.check (ref != null);

            switch (id)
            {
                case 5066:
                    resource.removeContentLocation (ref);
                    break;
                case 5067:
                    resource.removeMusicLocation (ref);
                    break;
                case 5068:
                    resource.removePluginLocation (ref);
                    break;
                case 6457:
                    resource.removeExplicitlyRemoveStandardLibraryLocation (ref);
                    break;
                default:
                    super.removeItem (resource, id, ref);
                    break;
            }
        }
    }
