package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Descriptor of the requests that carry the generic request attributes: the tag (29), the request
 * id (14, read only) and the flags (82). It is one of the engine protocol module's elements, which
 * the module initializes, starts and stops once each (see {@link CompositeRequestTypeBase#start()}).
 * <p>
 * The request types read and write their attributes by id: each type answers the ids it declares
 * and hands any other id to its super type; an id no type declares is refused here.
 */
public class RequestAttributeType<T> extends CompositeRequestTypeBase<T> {
    public static final RequestAttributeType INSTANCE = new RequestAttributeType("request_attribute", 0);

    /**
     * The members the request types register in their set-up pass, in registration order.
     */
    protected static final List DEFAULT_FLAGS = new ArrayList();

    protected RequestAttributeType(final String name, final int id) {
        super(name, id);
    }

    /**
     * The set-up pass; each request type adds the members it declares to the list after this.
     */
    protected void init(final List members) {
        initialize();
    }

    /**
     * The attributes the request types declare in their set-up pass.
     */
    protected static final List ATTRIBUTES = new ArrayList();

    /**
     * Adds the attributes of the type to the list, after those of its super types.
     */
    protected void initAttributes(final List attributes) {
        super.collectAttributes(attributes);
    }

    @Override
    protected void collectAttributes(final List list) {
        initAttributes(list);
    }

    /**
     * Makes a new, empty data object of this type.
     */
    public ModelObject newInstance() {
        return createInstance();
    }

    @Override
    protected ModelObject createObject() {
        return newInstance();
    }

    /**
     * Makes a new, empty request of this kind.
     */
    protected ModelObject createRequest() {
        return createObject();
    }

    protected void setAttribute(final RequestChildCounter it, final int p, final int v) {
        switch (p) {
            case 29:
                it.tag = v;
                break;

            case 82:
                it.flags = v;
                break;

            default:
                throw unknownAttribute(p);
        }
    }

    public int getAttribute(final RequestChildCounter it, final int p) {
        switch (p) {
            case 14:
                return it.getId();

            case 29:
                return it.getTag();

            case 82:
                return it.getFlags();

            default:
                throw unknownAttribute(p);
        }
    }

    protected void setAttribute(final ModelObject it, final int p, final int v) {
        throw unknownAttribute(p);
    }

    public int getAttribute(final ModelObject it, final int p) {
        throw unknownAttribute(p);
    }

    protected void setAttributeInt(final Res it, final int p, final int v) {
        if (it instanceof RequestChildCounter) {
            setAttribute((RequestChildCounter) it, p, v);
        } else {
            setAttribute((ModelObject) it, p, v);
        }
    }

    public int getAttributeInt(final Res it, final int p) {
        return it instanceof RequestChildCounter
                ? getAttribute((RequestChildCounter) it, p)
                : getAttribute((ModelObject) it, p);
    }

    protected void setAttributeLong(final Res it, final int p, final long v) {
        throw unknownAttribute(p);
    }

    public long getAttributeLong(final Res it, final int p) {
        throw unknownAttribute(p);
    }

    protected void setAttribute(final Res it, final int p, final long[] v) {
        throw unknownAttribute(p);
    }

    public long[] getAttributeLongArray(final Res it, final int p) {
        throw unknownAttribute(p);
    }

    protected void setAttributeIntArray(final Res it, final int p, final int[] v) {
        throw unknownAttribute(p);
    }

    public int[] getAttributeIntArray(final Res it, final int p) {
        throw unknownAttribute(p);
    }

    protected void setUuidValue(final Res it, final int p, final UUID v) {
        throw unknownAttribute(p);
    }

    public UUID getUuidValue(final Res it, final int p) {
        throw unknownAttribute(p);
    }

    protected void setDoubleArrayValue(final Res it, final int p, final double[] v) {
        throw unknownAttribute(p);
    }

    public double[] getDoubleArrayValue(final Res it, final int p) {
        throw unknownAttribute(p);
    }

    protected IllegalArgumentException unknownAttribute(final int p) {
        return new IllegalArgumentException(getName() + " has no attribute " + p + " of that kind");
    }
}
