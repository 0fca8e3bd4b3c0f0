package com.drarovan.extension.api.project.mixer;

import com.drarovan.extension.api.project.DocumentObject;
import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.extension.api.project.track.Track;

/**
 * A send from a track to an effect track.
 */
public interface Send extends DocumentObject
{
    DoubleParameter getAmount();

    void setMode(SendMode sendMode);

    SendMode getSendMode();

    /**
     * The mode in use: for AUTO, the one the target track asks for.
     */
    SendMode getEffectiveSendMode();

    Track getTargetTrack();
}
