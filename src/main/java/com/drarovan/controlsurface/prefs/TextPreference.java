package com.drarovan.controlsurface.prefs;

import unnamed.Checks;
import unnamed.MarkerO;

/**
 * Preference with a text editor but no buttons.
 */
public class TextPreference extends BaseTextPreference implements MarkerO
{
    /**
     * Static Constructor
     *
     * @param title The preference title
     * @return The new preference
     */
    public static TextPreference create(String title)
    {
        // Title is set before completeConstruction so the consistency check sees a complete
        // preference.
        final TextPreference preference = new TextPreference();
        preference.setText(title);
        preference.completeConstruction();
        assert Checks.verify(preference.isConsistent());
        return preference;
    }

    /**
     * Constructor.
     */
    protected TextPreference()
    {
    }
    
    /**
     * Completes construction of the preference.
     *
     * @param title The preference title
     */
    protected final void setText(final String title)
    {
        setTitle(title);
    }
    
    /**
     * Returns the owner of this preference.
     * 
     * @return The owner, or null if there is none
     */
    public MidiPreferenceState getOwner()
    {
        return (MidiPreferenceState) getParent();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setChecked(final boolean checked)
    {
        // Each setter calls the superclass first so the application is told only after the state
        // has changed.
        super.setChecked(checked);
        notifyAppChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setNumericValue(final double value)
    {
        super.setNumericValue(value);
        notifyAppChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setActive(final boolean active)
    {
        super.setActive(active);
        notifyAppChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setHighlighted(final boolean highlighted)
    {
        super.setHighlighted(highlighted);
        notifyAppChanged();
    }

    /**
     * Tells the application about the change when this preference has an owner.
     */
    private void notifyAppChanged()
    {
        // A detached preference changes silently; only one owned by a MidiPreferenceState tells
        // the application.
        if (getOwner() != null)
        { 
            com.drarovan.flt.app.AppController.getInstance().onPreferencesChanged();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setSelected(final boolean selected)
    {
        super.setSelected(selected);
        // Selection uses its own notification, separate from the value and state changes above.
        notifyAppSelection();
    }

    /**
     * Tells the application about the selection when this preference has an owner.
     */
    private void notifyAppSelection()
    {
        if (getOwner() != null)
        {
            com.drarovan.flt.app.AppController.getInstance().onPreferenceSelectionChanged();
        }
    }
}
