package com.drarovan.extension.api.project.track;

/**
 * Whether a track passes its input through. The order is the one importers index by: input always
 * heard, heard when armed, never heard.
 */
public enum MonitorMode
{
    ON(2),
    AUTO(1),
    OFF(0);

    MonitorMode(final int id)
    {
        this.id = id;
    }

    /**
     * The stable number the document stores for this mode.
     */
    public int getID()
    {
        return id;
    }

    private final int id;
}
