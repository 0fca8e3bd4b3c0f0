package com.drarovan.flt.widget.theme;

/**
 * Something a widget takes its item style from, such as the cursor track.
 */
public interface ItemRefSource {
    Object getItemRef();
}
