package com.drarovan.controlsurface.prefs;

import unnamed.ItemModel;
import unnamed.ItemView;
import unnamed.Checks;
import unnamed.ItemValue;
import unnamed.PresetHolder;

/**
 * Preference that is bound to an item model.
 */
public class ItemPreference extends CopyablePreference implements PresetHolder
{
    /**
     * Static Constructor
     * 
     * @param preferenceList The preference list
     * @return The new preference
     */
    public static ItemPreference create(final ItemModel preferenceList)
    {
        final ItemPreference preference = new ItemPreference();
        // The model must be bound before completeConstruction, because bind reads its view and
        // group.
        preference.bind(preferenceList);
        preference.completeConstruction();
        assert FloatPreferences.isRamonaCodeGenEnabled(preference.isConsistent());
        return preference;
    }
    
    private ItemModel model;

    private ItemView view;

    /**
     * Constructor.
     */
    protected ItemPreference()
    {
    }
    
    /**
     * Completes construction of the preference.
     * 
     * @param preferenceList The preference list
     */
    protected final void bind(final ItemModel preferenceList)
    {
        model = preferenceList;
        // model must not be null here; the view and group are both taken from it.
        view = model.getView();
        
        // Set the group property from the model
        super.setGroup(model.getGroup());
        
        // Controls are refreshed last, after the group has been taken from the model.
        refreshControls();
    }

    /**
     * Return the preset number of the preference.
     * 
     * @return the preset number of the preference.
     */
    @Override
    public int getPresetNumber()
    {
        return 0;
    }

    /**
     * Set the value of the preference.
     * 
     * @param value The value of the preference.
     */
    @Override
    public void setValue(final ItemValue value)
    {
        super.setValue(value);
        
        // Update the model as well when the preference is attached
        if (findOwner() != null)
        {
            model.setValue(value);
        }
    }
    
    @Override
    protected void setEdited(boolean edited)
    {
        super.setEdited(edited);
        
        // The superclass state is still updated while updates are suppressed; only the modified
        // flag and the model are left alone.
        if (suppressUpdates)
        {
            return;
        }
        
        final MidiPreferenceState prefs = getPreferenceState();
        
        assert Checks.check(prefs != null);
        
        // The preference is marked modified before the model applies its changes.
        prefs.setModified(this, true);
        model.applyChanges();
    }
}
