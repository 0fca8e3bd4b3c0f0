package com.drarovan.extension.api.project.mixer;

import com.drarovan.extension.api.project.DocumentObject;
import com.drarovan.extension.api.project.parameter.BooleanParameter;
import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.extension.api.project.parameter.EnumParameter;

/**
 * The mixer settings of a track or chain: volume, pan, mute, crossfade side and sends.
 */
public interface Mixer extends DocumentObject
{
    DoubleParameter getVolume();

    DoubleParameter getPan();

    BooleanParameter getMute();

    EnumParameter getCrossfadeMode();

    int getSendCount();

    Send getSend(int index);
}
