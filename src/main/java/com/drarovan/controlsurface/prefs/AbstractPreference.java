/*
 * Base for port preferences that show a label built from their device mapping, their group and
 * their own name, and that forward value changes to a channel of the enclosing audio graph. Labels
 * come from the parent chain: group, then group's owner mapping. A value change finds the graph,
 * takes its selected output configuration and looks up this port's channel there, creating it on
 * first use. Subclasses supply the checked state, key and source.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.prefs.ConnectableAudioBusRes;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.Checks;
import unnamed.CheckedValue;
import unnamed.TrackSendTargetListener;
import unnamed.Taggable;

/**
 * Abstract indexable preference.
 */
public abstract class AbstractPreference extends PreferenceItem
    implements PortValueObserver, Taggable
{
    public static String formatLabel(
        String mappingLabel,
        int mappingIndex,
        String groupLabel,
        int groupIndex,
        String label,
        boolean groupOnly)
    {
        // The mapping part is left out when it is the same as the first group
        if (!groupOnly && (mappingLabel.equals(groupLabel) && mappingIndex == 0) == false)
        {
            // Example: "Out", 1, "Bus", 0, "L" gives "Out2 / Bus / L", because indices are shown
            // one-based and index 0 gets no number.
            return mappingLabel + (mappingIndex > 0 ? String.valueOf(mappingIndex + 1) :
                "") + " / " + groupLabel +
                (groupIndex > 0 ? String.valueOf(groupIndex + 1) : "") +
                " / " + label;

        }
        else
        {
            // Reached when groupOnly is set or the mapping label equals the group label at mapping
            // index 0, so "Bus", 0, "Bus", 2, "L" gives "Bus3 / L".
            return groupLabel + (groupIndex > 0 ? String.valueOf(groupIndex + 1) :
                "") +
                " / " + label;
        }
    }
    
    protected AbstractPreference()
    {
    }
    
    protected final void updateLabel(String label, boolean groupOnly)
    {
        initLabel(label, groupOnly);
    }
    
    public PreferenceGroup getOwner()
    {
        return (PreferenceGroup) getParent();
    }
    
    /**
     * Whether the port belongs to an internal node: the flag the audio graph gives a node in
     * addNode, which its group keeps as hidden.
     */
    public boolean isInternal()
    {
        final PreferenceGroup group = getOwner();
        // An unattached preference is never internal.
        return group != null && group.isHidden();
    }
    
    public abstract boolean isChecked();
    
    public abstract String getKey();
    
    public abstract PreferenceSource getSource();
    
    void refreshLabel()
    {
        // checkInvariants requires the display label to match getLabel while attached, so call
        // this after the owner or any title or index changes.
        setDisplayLabel(getLabel());
    }
    
    public String getLabel()
    {
        return buildLabel(label);
    }

    /**
     * The port's own label, without the mapping and group names that getLabel puts before it.
     */
    public String getPortName()
    {
        return label;
    }

    private final String buildLabel(String text)
    {
        final PreferenceGroup group = getOwner();
        if (group == null)
        {
            // Without a group there are no mapping or group parts, only the bare label.
            return label;
        }
        
        final String GroupLbl = group.getTitle();
        final int GroupIdx = group.getSiblingIndex();
        // The group must have a mapping owner; a null one makes the next line throw.
        final DeviceMappingList device = group.getOwner();
        
        final String MappingLbl = device.getTitle();
        final int MappingIdx = device.getIndex();

        return formatLabel(MappingLbl, MappingIdx, GroupLbl, GroupIdx, text, groupOnly);
    }
    
    @Override
    public void onValueChanged(TrackSendTargetListener value)
    {
        // Only a CheckedValue counts as enabling the port.
        boolean enabled = value instanceof CheckedValue;
        final boolean checked = isChecked();
        
        assert Checks.check(enabled != checked);
        
        // Nothing to do when the state does not change
        if (checked == enabled)
        {
            return;
        }
        
        final AbstractAudioGraph container = getContainer();
        
        assert Checks.check(container != null);
        
        // Assertions may be off at run time, so the null case still has to return here.
        if (container == null)
        {
            return;
        }

        container.ensureDevice();

        final OutputConfiguration config = container.getSelectedItem();
        
        assert Checks.check(config != null);
            
        ConnectableAudioBusRes channel =
            config.findChannel(this);
        
        // The channel is created on the first change for this port and reused afterwards.
        if (channel == null)
        {
            channel = config.addChannel(this);
        }
        
        assert Checks.check(channel != null);
        assert Checks.check(channel.isEnabled() == enabled);
        assert Checks.check(channel.isEnabled() != checked);
        
        if (channel == null)
        {
            return;
        }
        
        // The asserts above expect the channel's enabled state to already match the new value
        // before it is passed on.
        channel.onValueChanged(value);
    }

    public AbstractAudioGraph getContainer()
    {
        return findAncestor(AbstractAudioGraph.class);
    }
    
    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
        
        // The shown label must match the computed one while attached to a group
        assert Checks.check(getOwner() != null ? displayLabel.equals(getLabel()) : true);
    }
}
