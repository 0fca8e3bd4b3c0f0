package com.drarovan.extension.api.project.timeline;

/**
 * A clip holding audio notes (placed samples).
 */
public interface AudioClip extends Clip
{
    /**
     * Sets the fade-in length in beats; a negative length makes a crossfade with the clip before.
     */
    void setFadeInTime(double fadeInTime);

    void setFadeOutTime(double fadeOutTime);
}
