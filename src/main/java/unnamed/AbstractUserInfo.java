package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Holds the name and id of a user.
 */
public abstract class AbstractUserInfo extends ModelObject implements AbstractUserInfoApi {
    /**
     * An instance that is never initialised reports an empty name and id 0.
     */
    protected String name = "";
    protected int id = 0;

    protected AbstractUserInfo() {
    }

    protected final void init(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    private boolean frozen;

    public void freeze() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    /**
     * Records the attribute and the object that now hold this user info.
     */
    public void setOwner(final ObjectParameter attribute, final ModelObject owner) {
        setContainer(attribute, owner);
    }

    /**
     * Returns a duplicate of this user info.
     */
    public UserInfo copyToData() {
        // The cast assumes this object is a UserInfo.
        return (UserInfo) new DuplicationSession().duplicate((UserInfo) this);
    }

    /**
     * Returns the type descriptor of this object.
     *
     * @return    a descriptor object which holds initialization and other
     *     information.
     */
    public UserInfoType getDescriptor() {
        return UserInfoType.INSTANCE;
    }

    /**
     * Returns the name of this user.
     *
     * @return the name of this user.
     */
    public String getName() {
        return name;
    }

    /**
     * The internal Id of this user.
     * @return the id of this user
     */
    public int getId() {
        return id;
    }

    /**
     * All copy and clone methods return the same copyToData duplicate.
     */
    @Override
    public ModelObject createModelCopy() {
        return this.copyToData();
    }

    /**
     * Returns the type descriptor of the object.
     */
    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public Res createResCopy() {
        return this.copyToData();
    }

    @Override
    public ItemFactory getFactory() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.copyToData();
    }

}
