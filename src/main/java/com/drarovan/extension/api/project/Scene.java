package com.drarovan.extension.api.project;

import com.drarovan.extension.api.Color;

/**
 * A row of the clip launcher matrix.
 */
public interface Scene extends DocumentObject
{
    void setColor(Color color);

    Color getColor();

    void setTitle(String title);

    String getTitle();
}
