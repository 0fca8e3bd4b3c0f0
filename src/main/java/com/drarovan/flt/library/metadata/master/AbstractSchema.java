package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.MetadataObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ParameterValue;

/**
 * Base of the schemas of file metadata kinds (such as "wav_metadata"). A schema registers in
 * {@link #REGISTRY}, names the class of its metadata and answers the ids of its own fields; every
 * other id reaches the accessors here, which keep the value in the metadata object by member id.
 * Of each accessor pair taking a ParameterValue, the first adds it as a listener to the member and
 * the second removes it.
 */
public abstract class AbstractSchema extends MetadataSchema
{
    /**
     * The schema that the file metadata schemas register in.
     */
    public static final BaseMetadataDescriptor REGISTRY = BaseMetadataDescriptor.INSTANCE;

    protected AbstractSchema(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * The class of the metadata objects this schema describes.
     */
    public abstract Class getMetadataClass();

    /**
     * Whether the metadata objects hold other metadata.
     */
    public abstract boolean isCollection();

    @Override
    public Class getItemClass()
    {
        return getMetadataClass();
    }

    // int members

    protected void setIntProperty2(final Res metadata, final int param, final int value)
    {
        metadata.getObject().setMemberValue(param, value);
    }

    public void setIntProperty3(final Res metadata, final int param, final int value)
    {
        setIntProperty(metadata, param, value);
    }

    public void setRawProperty(final Res metadata, final int param, final ParameterValue source)
    {
        metadata.getObject().getValueListeners(param).add(source);
    }

    public void setRawProperty3(final Res metadata, final int param, final ParameterValue source)
    {
        metadata.getObject().getValueListeners(param).remove(source);
    }

    // long members

    protected void setLongProperty2(final MetadataBase metadata, final int param, final long value)
    {
        ((Res) metadata).getObject().setMemberValue(param, value);
    }

    public long getLongProperty(final MetadataBase metadata, final int param)
    {
        return getLongValue((Res) metadata, param);
    }

    public void setLongProperty(final MetadataBase metadata, final int param, final long value)
    {
        setLongValue((Res) metadata, param, value);
    }

    public void setLongProperty3(final MetadataBase metadata, final int param, final long value)
    {
        setLongValue((Res) metadata, param, value);
    }

    public void setRawProperty2(final MetadataBase metadata, final int param, final ParameterValue source)
    {
        ((Res) metadata).getObject().getValueListeners(param).add(source);
    }

    public void setRawProperty4(final MetadataBase metadata, final int param, final ParameterValue source)
    {
        ((Res) metadata).getObject().getValueListeners(param).remove(source);
    }

    // object members

    protected void setObjectProperty2(final Res metadata, final int param, final ModelObject value)
    {
        metadata.getObject().setMemberValue(param, value);
    }

    public void setObjectProperty3(final Res metadata, final int param, final ModelObject value)
    {
        setObjectProperty(metadata, param, value);
    }

    protected void setRawProperty5(final MetadataObject metadata, final int param, final ParameterValue source)
    {
        ((Res) metadata).getObject().getValueListeners(param).add(source);
    }

    protected void setRawProperty6(final MetadataObject metadata, final int param, final ParameterValue source)
    {
        ((Res) metadata).getObject().getValueListeners(param).remove(source);
    }
}
