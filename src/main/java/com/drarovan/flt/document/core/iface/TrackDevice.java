package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.ObjectValueParameter;
import com.drarovan.ramona.core.RealParameter;

import java.util.UUID;

import unnamed.Color2;
import unnamed.DeviceStateHolder;
import unnamed.IdMatcher;
import unnamed.LaneRef;
import unnamed.ParameterValue;

/**
 * Device state holder for a track: volume, pan, sends, inserts, clips, arming and automation.
 */
public interface TrackDevice extends DeviceStateHolder {
    /**
     * Identity of the device as a UUID.
     */
    UUID getUuid();

    /**
     * Set the device name.
     */
    void setLabel(String name);

    /**
     * Volume, pan and mute are live parameters, so implementers and callers observe them rather
     * than copy values.
     */
    RealParameter getVolume();

    /**
     * Return the name of the color required by the device.
     *
     * @return A color name.
     */
    String getColorName();

    RealParameter getPan();

    /**
     * Return the folder state.
     */
    Color2 getFolderState();

    /**
     * Set the folder state.
     */
    void setFolderState(Color2 state);

    ObjectValueParameter getSendBank();

    void setSelectedClip(ParameterValue index);

    void addClip(ParameterValue parameter);

    /**
     * Returns Color2, not an int, despite the name.
     */
    Color2 getClipCount();

    ObjectValueParameter getInsertBank();

    RealParameter getMute();

    LaneRef getLane();

    /**
     * Plain snapshot, paired with setArmed below.
     */
    boolean isArmed();

    /**
     * Whether the track or chain is active (switched on), apart from arming.
     */
    boolean isActive();

    BooleanValueParameter getRecordMode();

    /**
     * removeClip and deleteClip are separate operations on the same ParameterValue argument.
     */
    void removeClip(ParameterValue index);

    void deleteClip(ParameterValue index);

    /**
     * Position of the device as reported by the implementer.
     */
    int getIndex();

    void moveClip(ParameterValue index);

    void duplicateClip(ParameterValue index);

    /**
     * The automation lane is itself a full TrackGroup2.
     */
    TrackGroup2 getAutomationLane();

    void clearAutomation();

    /**
     * Plugin name and display label are list expressions, not plain strings.
     */
    ListExpression getPluginName();

    void resetDevices();

    ListExpression getDisplayLabel();

    void selectClip(ParameterValue ordinal);

    void unselectClip(ParameterValue ordinal);

    void setArmed(boolean val);

    /**
     * Whether the matcher accepts this device.
     */
    boolean matches(IdMatcher matcher);
}
