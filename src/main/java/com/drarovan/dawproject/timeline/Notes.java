package com.drarovan.dawproject.timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline of notes.
 */
public class Notes extends Timeline
{
    public List<Note> notes = new ArrayList<>();
}
