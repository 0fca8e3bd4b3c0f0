package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a lane kind (AudioTrackNoteLane): an item descriptor whose lanes keep their
 * boolean and string members by id. The ids a lane kind doesn't answer are kept in the lane
 * itself, through ItemDescriptor.
 */
public abstract class LaneTypeInfo extends ItemDescriptor {
    /**
     * The lane kind as such, the parent the lane kinds register under; its lanes are optional
     * unless a kind says otherwise. Name and id 24401 are its own; no other class uses the id.
     */
    public static final LaneTypeInfo INSTANCE = new LaneTypeInfo("lane_type_info", 24401) {
        @Override
        public boolean isRequired()
        {
            return false;
        }
    };

    protected LaneTypeInfo(String name, int id)
    {
        super(name, id);
    }

    public abstract boolean isRequired();

    /** A listener given here is added to the member's value listeners. */
    public void setStringFieldReference(Res pTarget, int pId, ParameterValue pValue)
    {
        pTarget.getObject().getValueListeners(pId).add(pValue);
    }

    public void setStringFieldValue(Res pTarget, int pId, ParameterValue pValue)
    {
        pTarget.getObject().getValueListeners(pId).add(pValue);
    }

    public void applyStringField(Res pTarget, int pId, String pValue)
    {
        setStringValue(pTarget, pId, pValue);
    }

    protected void setStringFieldDirect(Res pTarget, int pId, String pValue)
    {
        setStringValue(pTarget, pId, pValue);
    }

    public void setBooleanFieldReference(Res pTarget, int pId, ParameterValue pValue)
    {
        pTarget.getObject().getValueListeners(pId).add(pValue);
    }

    public void setBooleanFieldValue(Res pTarget, int pId, ParameterValue pValue)
    {
        pTarget.getObject().getValueListeners(pId).add(pValue);
    }

    public void applyBooleanField(Res pTarget, int pId, boolean pValue)
    {
        setBooleanValue(pTarget, pId, pValue);
    }

    protected void setBooleanFieldDirect(Res pTarget, int pId, boolean pValue)
    {
        setBooleanValue(pTarget, pId, pValue);
    }
}
