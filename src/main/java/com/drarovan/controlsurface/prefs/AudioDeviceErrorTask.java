/*
 * Represents the result of failing to open an audio device: the status is always ERROR and
 * isFailure always true, the visitor receives a fixed error-category localization key, and the
 * constructor's message is added after whatever the parent class collects.
 */
package com.drarovan.controlsurface.prefs;

import java.util.function.Consumer;

import unnamed.Checks;
import unnamed.LocalizationVisitor;
import unnamed.ResultStatus;

class AudioDeviceErrorTask extends ResultTask
{
    private final String message;

    public AudioDeviceErrorTask(String message)
    {
        this.message = message;
    }

    @Override
    public ResultStatus getResultStatus()
    {
        return ResultStatus.ERROR;
    }

    @Override
    protected void acceptVisitor(LocalizationVisitor visitor)
    {
        visitor.visitLocalizationKey(Checks.ERROR_CATEGORY, "could_not_open_audio_device");
    }

    @Override
    protected void collectMessages(Consumer consumer)
    {
        super.collectMessages(consumer);
        consumer.accept(message);
    }

    @Override
    public boolean isFailure()
    {
        return true;
    }
}
