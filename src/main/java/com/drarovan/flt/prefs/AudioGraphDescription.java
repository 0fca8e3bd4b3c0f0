/*
 * Forms the abstract descriptor of audio graph kinds: it adds the audio device parameter to the
 * members each kind collects, and it gives accessors for entities, resources and models keyed by
 * member id. Each accessor here does no work of its own: it hands its arguments, unchanged, to the
 * descriptor that superDescriptorFor returns for the id and AudioGraphDescription.class, and
 * returns that descriptor's result. A concrete kind supplies getAudioDeviceParameter and overrides
 * the accessors for its own ids. initMembers runs initialize, and getEntityClass reports
 * getInstanceClass.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.ItemDescriptor;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;

/**
 * The descriptor of the audio graph entities of the preferences: the audio device every graph
 * has, and the accessors by member id that the descriptors of the graph kinds override. An id
 * that a kind does not answer goes on to the descriptor of its parent kind; an id that no kind
 * declares fails there.
 */
public abstract class AudioGraphDescription extends ItemDescriptor<Object>
{
    /**
     * The members the graph kinds collect in initMembers.
     */
    protected static final List MEMBERS = new ArrayList();

    /**
     * Protected, so only a graph kind can build one; the name and class id go straight to
     * ItemDescriptor, with no check here.
     */
    protected AudioGraphDescription(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * The audio device of the graph, the member every graph kind declares first.
     */
    public abstract ObjectParameter getAudioDeviceParameter();

    /**
     * Keeps the inherited members first: the parent's collectMembers fills the list before the
     * audio device parameter goes to addMember, so swapping these two calls changes where that
     * member sits.
     */
    @Override
    protected void collectMembers(final List list)
    {
        super.collectMembers(list);
        // getAudioDeviceParameter is abstract, so the member added is whatever object the concrete
        // kind returns, fetched again on each run of collectMembers.
        addMember(getAudioDeviceParameter(), list);
    }

    /**
     * Collects the members once, like the other life-cycle steps.
     */
    public void initMembers()
    {
        // Delegates straight to initialize from ItemDescriptor, with no step of its own before or
        // after it.
        initialize();
    }

    /**
     * The class of the graph entities this descriptor describes.
     */
    public Class getEntityClass()
    {
        // Answers with getInstanceClass, so a kind that overrides getInstanceClass changes this
        // answer too.
        return getInstanceClass();
    }

    /**
     * The entity goes on as the PrefsEntity it arrived as, with no cast; the receiving descriptor
     * does any casting.
     */
    public ModelObject getObjectFieldForEntity(final PrefsEntity entity, final int id)
    {
        // Passing AudioGraphDescription.class rather than getClass() gives the lookup the same
        // base type, whichever graph kind makes the call.
        return superDescriptorFor(id, AudioGraphDescription.class).getObjectFieldForEntity(entity, id);
    }

    protected void setObjectFieldForEntity(final PrefsEntity entity, final int id, final ModelObject value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setObjectFieldForEntity(entity, id, value);
    }

    /**
     * The ForRes accessors forward the Res, id and value untouched: id 7 with value v reaches the
     * picked descriptor as id 7 and v, with nothing mapped or validated in between.
     */
    protected void setBoundParameterAltForRes(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setBoundParameterAltForRes(res, id, value);
    }

    protected void setBoundParameterForRes(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setBoundParameterForRes(res, id, value);
    }

    protected void setViewFieldForRes(final Res res, final int id, final Object view)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setViewFieldForRes(res, id, view);
    }

    protected Object createViewForRes(final Res res, final int id, final Object[] args)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).createViewForRes(res, id, args);
    }

    /**
     * The arguments list is passed on as the same list object, and the action's result comes back
     * to the caller unchanged.
     */
    public Object invokeActionForRes(final Res res, final int id, final List arguments)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).invokeActionForRes(res, id, arguments);
    }

    public void setParameterValueForRes(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setParameterValueForRes(res, id, value);
    }

    public void setParameterFieldForRes(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setParameterFieldForRes(res, id, value);
    }

    public void setBooleanValueForRes(final Res res, final int id, final boolean value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setBooleanValueForRes(res, id, value);
    }

    /**
     * The picked descriptor's answer is returned directly; this class adds no default of its own
     * for any id.
     */
    public boolean getBooleanFieldForRes(final Res res, final int id)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).getBooleanFieldForRes(res, id);
    }

    protected void setBooleanFieldForRes(final Res res, final int id, final boolean value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setBooleanFieldForRes(res, id, value);
    }

    /**
     * The ForModel family mirrors the ForRes one and also takes a Res; the two differ only in
     * which method of the picked descriptor receives the call.
     */
    protected void setBoundParameterAltForModel(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setBoundParameterAltForModel(res, id, value);
    }

    protected void setBoundParameterForModel(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setBoundParameterForModel(res, id, value);
    }

    protected void setViewFieldForModel(final Res res, final int id, final Object view)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setViewFieldForModel(res, id, view);
    }

    protected Object createViewForModel(final Res res, final int id, final Object[] args)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).createViewForModel(res, id, args);
    }

    public Object invokeActionForModel(final Res res, final int id, final List arguments)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).invokeActionForModel(res, id, arguments);
    }

    public void setParameterValueForModel(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setParameterValueForModel(res, id, value);
    }

    public void setParameterFieldForModel(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setParameterFieldForModel(res, id, value);
    }

    public void setBooleanValueForModel(final Res res, final int id, final boolean value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setBooleanValueForModel(res, id, value);
    }

    public boolean getBooleanFieldForModel(final Res res, final int id)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).getBooleanFieldForModel(res, id);
    }

    protected void setBooleanFieldForModel(final Res res, final int id, final boolean value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setBooleanFieldForModel(res, id, value);
    }

    /**
     * The ActionRef goes on as is; whether it is stored or replaced is up to the receiving
     * descriptor.
     */
    protected void setActionValueForModel(final Res res, final int id, final ActionRef listener)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setActionValueForModel(res, id, listener);
    }

    protected void setActionFieldForModel(final Res res, final int id, final ActionRef listener)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setActionFieldForModel(res, id, listener);
    }

    protected void clearFieldForModel(final Res res, final int id)
    {
        superDescriptorFor(id, AudioGraphDescription.class).clearFieldForModel(res, id);
    }

    /**
     * Index and flag pass through untouched; no bounds check happens at this level, so an
     * out-of-range index reaches the receiver as given.
     */
    protected void insertObjectAtFlaggedForModel(final Res res, final int id, final ModelObject value, final int index, final boolean flag)
    {
        superDescriptorFor(id, AudioGraphDescription.class).insertObjectAtFlaggedForModel(res, id, value, index, flag);
    }

    protected void insertObjectAtForModel(final Res res, final int id, final ModelObject value, final int index)
    {
        superDescriptorFor(id, AudioGraphDescription.class).insertObjectAtForModel(res, id, value, index);
    }

    /**
     * The index is returned exactly as the picked descriptor reports it; a miss is not mapped to
     * any value here.
     */
    public int getIndexOfForModel(final Res res, final int id, final ModelObject value)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).getIndexOfForModel(res, id, value);
    }

    public ModelObject getObjectAtForModel(final Res res, final int id, final int index)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).getObjectAtForModel(res, id, index);
    }

    public int getIntFieldForModel(final Res res, final int id)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).getIntFieldForModel(res, id);
    }

    /**
     * The list returned is the receiver's own return value; no copy is made here.
     */
    public List getListFieldForModel(final Res res, final int id)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).getListFieldForModel(res, id);
    }

    protected void setListFieldForModel(final Res res, final int id, final List list)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setListFieldForModel(res, id, list);
    }

    protected void setParameterPropertyForModel(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setParameterPropertyForModel(res, id, value);
    }

    protected void setParameterAttributeForModel(final Res res, final int id, final ParameterValue value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setParameterAttributeForModel(res, id, value);
    }

    /**
     * The attribute, value and field setters for objects are separate forwards, each reaching the
     * method of the same name, so choosing among them is the caller's task.
     */
    public void setObjectAttributeForModel(final Res res, final int id, final ModelObject value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setObjectAttributeForModel(res, id, value);
    }

    public void setObjectValueForModel(final Res res, final int id, final ModelObject value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setObjectValueForModel(res, id, value);
    }

    protected void setObjectFieldForModel(final Res res, final int id, final ModelObject value)
    {
        superDescriptorFor(id, AudioGraphDescription.class).setObjectFieldForModel(res, id, value);
    }

    /**
     * The last object read forwards like the rest: same res, same id, and the receiver's
     * ModelObject returned as is.
     */
    public ModelObject getObjectFieldForModel(final Res res, final int id)
    {
        return superDescriptorFor(id, AudioGraphDescription.class).getObjectFieldForModel(res, id);
    }

}
