/*
 * Metaclass for the PreviewSession model object, passing the name sampler_resource_preview_session
 * to its base and reporting the category sampling. It declares two lazily created, shared
 * properties: a strong reference to a previewable resource (id 5441) and the should_audition
 * boolean (id 5595). The generic DeviceModel and Res accessors it overrides cast their target to
 * PreviewSession and call a typed handler. Each handler's switch deals with this class's ids, also
 * answering reads and observer changes for id 5508, and passes every other id to the superclass.
 * newInstance creates a fresh PreviewSession.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceMetaClass;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class SamplerPreviewSession extends DeviceMetaClass {
    /**
     * Shared instance, passed as owner to both property definitions. It is initialized before the
     * two property fields below, whose explicit null initializers run afterwards and would clear
     * anything cached during construction.
     */
    public static final SamplerPreviewSession INSTANCE = new SamplerPreviewSession();
    /**
     * Built on first call of getPreviewResource and reused after that.
     */
    private static ObjectParameter previewResource = null;
    /**
     * Built on first call of getAuditionProperty and reused after that.
     */
    private static BooleanParameter2 auditionProperty = null;

    static final boolean assertionsDisabled = !SamplerPreviewSession.class.desiredAssertionStatus();

    private SamplerPreviewSession() {
        super("sampler_resource_preview_session", 1538);
    }

    @Override
    public void define() {
        this.inherit(DeviceMetaClass.BASE_CLASS);
    }

    @Override
    protected void collectProperties(List properties) {
        // Inherited properties are collected first, so preview_resource and then should_audition
        // end up after them in the list.
        super.collectProperties(properties);
        this.addProperty(this.getPreviewResource(), properties);
        this.addProperty(this.getAuditionProperty(), properties);
    }

    @Override
    public void finishDefinition() {
        super.finishDefinition();
    }

    @Override
    public Class getInstanceClass() {
        // Must name the same class that createState builds, since every typed handler below casts
        // its target to PreviewSession.
        return PreviewSession.class;
    }

    protected PreviewSession createState() {
        return new PreviewSession();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "sampling";
    }

    public ObjectParameter getPreviewResource() {
        if (previewResource == null) {
            // The first call builds the reference property with id 5441, owner INSTANCE, target
            // PreviewableResourceClass.INSTANCE72 and STRONG strength; later calls return that
            // same object.
            previewResource = new ObjectParameter("preview_resource", 5441, INSTANCE, PreviewableResourceClass.INSTANCE72, ReferenceStrength.STRONG, "preview_resource", true, 417);
        }

        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(previewResource != null)) {
            throw new AssertionError();
        } else {
            return previewResource;
        }
    }

    public BooleanParameter2 getAuditionProperty() {
        if (auditionProperty == null) {
            // Id 5595 ties this property to the case 5595 branches below; the not_engine option is
            // set only here, when the property is first built.
            auditionProperty = new BooleanParameter2("should_audition", 5595, INSTANCE, true, 394);
            auditionProperty.setOption("not_engine", Boolean.TRUE);
        }

        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(auditionProperty != null)) {
            throw new AssertionError();
        } else {
            return auditionProperty;
        }
    }

    /**
     * Writes the shouldAudition field directly rather than through a setter. Like every typed
     * handler below, it asserts a non-null session and a non-zero id, checked only with assertions
     * enabled.
     */
    protected void setBooleanProperty(PreviewSession session, int propertyId, boolean value) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5595:
                session.shouldAudition = value;
                break;
            default:
                super.setDeviceBoolean(session, propertyId, value);
            }

        }
    }

    /**
     * Id 5508 reads isBaseFlag and 5595 reads getShouldAudition. For example,
     * getBooleanProperty(s, 5595) returns s.getShouldAudition(), while any other non-zero id is
     * answered by super.getDeviceBoolean.
     */
    public boolean getBooleanProperty(PreviewSession session, int propertyId) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5508:
                return session.isBaseFlag();
            case 5595:
                return session.getShouldAudition();
            default:
                return super.getDeviceBoolean(session, propertyId);
            }
        }
    }

    /**
     * Goes through setShouldAudition instead of the field; unknown ids fall back to
     * super.applyResBoolean with the session viewed as a Res.
     */
    public void applyBooleanValue(PreviewSession session, int propertyId, boolean value) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5595:
                session.setShouldAudition(value);
                break;
            default:
                super.applyResBoolean((Res)session, propertyId, value);
            }

        }
    }

    /**
     * Uses assignShouldAudition for id 5595 and forwards other ids to super.setDeviceFlag; both
     * setDeviceFlag and setResFlag arrive here.
     */
    public void setAuditionFlag(PreviewSession session, int propertyId, boolean value) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5595:
                session.assignShouldAudition(value);
                break;
            default:
                super.setDeviceFlag(session, propertyId, value);
            }

        }
    }

    /**
     * Adds the observer for the base flag (5508) or should_audition (5595); other ids go to
     * super.setDeviceObjectProperty.
     */
    public void setObjectProperty(PreviewSession session, int propertyId, PropertyObserver observer) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5508:
                session.addBaseFlagObserver(observer);
                break;
            case 5595:
                session.addShouldAuditionObserver(observer);
                break;
            default:
                super.setDeviceObjectProperty(session, propertyId, observer);
            }

        }
    }

    /**
     * Removes the observer for the same two ids that setObjectProperty adds to; other ids go to
     * super.setDeviceObjectValue.
     */
    public void setObjectValue(PreviewSession session, int propertyId, PropertyObserver observer) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5508:
                session.removeBaseFlagObserver(observer);
                break;
            case 5595:
                session.removeShouldAuditionObserver(observer);
                break;
            default:
                super.setDeviceObjectValue(session, propertyId, observer);
            }

        }
    }

    /**
     * Assigns the previewResource field directly. For id 5441 the cast requires a
     * PreviewableResource or null.
     */
    protected void setReferenceProperty(PreviewSession session, int propertyId, ModelObject value) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5441:
                session.previewResource = (PreviewableResource)value;
                break;
            default:
                super.assignResReference(session, propertyId, value);
            }

        }
    }

    /**
     * Id 5441 reads through getPreviewResource; every other id is answered by
     * super.getResReference.
     */
    public ModelObject getReferenceProperty(PreviewSession session, int propertyId) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5441:
                return session.getPreviewResource();
            default:
                return super.getResReference(session, propertyId);
            }
        }
    }

    /**
     * Unlike setReferenceProperty, this goes through setPreviewResource rather than the field.
     */
    public void setReferenceValue(PreviewSession session, int propertyId, ModelObject value) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5441:
                session.setPreviewResource((PreviewableResource)value);
                break;
            default:
                super.setResReference(session, propertyId, value);
            }

        }
    }

    /**
     * Adds an observer of the preview resource for id 5441; other ids go to
     * super.setResTypedProperty with the session as a Res.
     */
    protected void setTypedProperty(PreviewSession session, int propertyId, PropertyObserver observer) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5441:
                session.addPreviewResourceObserver(observer);
                break;
            default:
                super.setResTypedProperty((Res)session, propertyId, observer);
            }

        }
    }

    /**
     * Removes the observer that setTypedProperty adds for id 5441; other ids go to
     * super.setResTypedValue.
     */
    protected void setTypedValue(PreviewSession session, int propertyId, PropertyObserver observer) {
        if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(session != null)) {
            throw new AssertionError();
        } else if (!SamplerPreviewSession.assertionsDisabled && !Assertions7.check(propertyId != 0)) {
            throw new AssertionError();
        } else {
            switch(propertyId) {
            case 5441:
                session.removePreviewResourceObserver(observer);
                break;
            default:
                super.setResTypedValue((Res)session, propertyId, observer);
            }

        }
    }

    /**
     * Each bridge from here on casts the generic DeviceModel or Res to PreviewSession, so any
     * other model type throws ClassCastException.
     */
    @Override
    public void setDeviceObjectValue(DeviceModel model, int propertyId, PropertyObserver observer) {
        this.setObjectValue((PreviewSession)model, propertyId, observer);
    }

    @Override
    public void setDeviceObjectProperty(DeviceModel model, int propertyId, PropertyObserver observer) {
        this.setObjectProperty((PreviewSession)model, propertyId, observer);
    }

    @Override
    public void setDeviceFlag(DeviceModel model, int propertyId, boolean value) {
        this.setAuditionFlag((PreviewSession)model, propertyId, value);
    }

    @Override
    public boolean getDeviceBoolean(DeviceModel model, int propertyId) {
        return this.getBooleanProperty((PreviewSession)model, propertyId);
    }

    @Override
    protected void setDeviceBoolean(DeviceModel model, int propertyId, boolean value) {
        this.setBooleanProperty((PreviewSession)model, propertyId, value);
    }

    @Override
    protected void setResTypedValue(Res res, int propertyId, PropertyObserver observer) {
        this.setTypedValue((PreviewSession)res, propertyId, observer);
    }

    @Override
    protected void setResTypedProperty(Res res, int propertyId, PropertyObserver observer) {
        this.setTypedProperty((PreviewSession)res, propertyId, observer);
    }

    @Override
    public void setResReference(Res res, int propertyId, ModelObject value) {
        this.setReferenceValue((PreviewSession)res, propertyId, value);
    }

    @Override
    protected void assignResReference(Res res, int propertyId, ModelObject value) {
        this.setReferenceProperty((PreviewSession)res, propertyId, value);
    }

    @Override
    public ModelObject getResReference(Res res, int propertyId) {
        return this.getReferenceProperty((PreviewSession)res, propertyId);
    }

    @Override
    public void setResObjectValue(Res res, int propertyId, PropertyObserver observer) {
        this.setObjectValue((PreviewSession)res, propertyId, observer);
    }

    @Override
    public void setResObjectProperty(Res res, int propertyId, PropertyObserver observer) {
        this.setObjectProperty((PreviewSession)res, propertyId, observer);
    }

    @Override
    public void setResFlag(Res res, int propertyId, boolean value) {
        this.setAuditionFlag((PreviewSession)res, propertyId, value);
    }

    @Override
    public void applyResBoolean(Res res, int propertyId, boolean value) {
        this.applyBooleanValue((PreviewSession)res, propertyId, value);
    }

    @Override
    protected void assignResBoolean(Res res, int propertyId, boolean value) {
        // assignResBoolean and setDeviceBoolean both end in setBooleanProperty, which writes the
        // field, whereas applyResBoolean goes through applyBooleanValue and the setter.
        this.setBooleanProperty((PreviewSession)res, propertyId, value);
    }

    @Override
    public boolean getResBoolean(Res res, int propertyId) {
        return this.getBooleanProperty((PreviewSession)res, propertyId);
    }

    @Override
    public ModelObject newInstance() {
        // Each call yields a new PreviewSession from createState, which subclasses may override.
        return this.createState();
    }
}
