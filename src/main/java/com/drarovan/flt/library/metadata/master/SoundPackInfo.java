package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;

import unnamed.SoundPackInfoRef;

/**
 * A sound pack as preset discovery reports it: its id, name, vendor, description, homepage, image,
 * flags and release time, the fields {@link SoundPackInfoDescriptor} describes (ids 0x37f6 to
 * 0x37fd).
 */
public class SoundPackInfo extends ModelObject implements SoundPackInfoRef
{
    String soundPackId;
    String name;
    String vendor;
    String description;
    String homepageUrl;
    String imageUri;
    long flags;
    long releaseTimestamp;

    public SoundPackInfo()
    {
    }

    public String getSoundPackId()
    {
        return soundPackId;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public String getVendor()
    {
        return vendor;
    }

    public String getDescription()
    {
        return description;
    }

    public String getHomepageUrl()
    {
        return homepageUrl;
    }

    public String getImageUri()
    {
        return imageUri;
    }

    public long getFlags()
    {
        return flags;
    }

    public long getReleaseTimestamp()
    {
        return releaseTimestamp;
    }
}
