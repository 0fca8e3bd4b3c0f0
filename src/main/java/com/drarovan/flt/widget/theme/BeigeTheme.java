package com.drarovan.flt.widget.theme;

/**
 * The beige theme type that TrackGroupHeaderBase passes around; none of its members is called yet.
 */
public interface BeigeTheme {
}
