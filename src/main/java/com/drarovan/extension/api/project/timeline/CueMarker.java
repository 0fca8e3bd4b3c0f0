package com.drarovan.extension.api.project.timeline;

import com.drarovan.extension.api.Color;

/**
 * A titled, coloured marker on the arranger timeline.
 */
public interface CueMarker
{
    void setColor(Color color);

    Color getColor();

    void setTitle(String title);

    String getTitle();
}
