/*
 * Describes a float tool bar style resource with two shared-reference parameters, background
 * colour (id 9554) and border style (id 9555), on top of the parameters of ItemDescriptor. Each
 * generic entry point (putObject, getObject, storeObject, setObject, bindSource, applySource)
 * casts the resource to FloatToolBarStyle and forwards to a typed method. That method handles the
 * two ids and passes every other id to the matching superclass method. The parameter objects are
 * cached lazily in static fields and refer to INSTANCE, and the parent descriptor comes from the
 * schema registry's root.
 */
package com.drarovan.flt.widget.theme;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.DebugAssert;
import unnamed.DescriptorSchema;
import unnamed.ReferenceStrength;
import unnamed.ItemDescriptor;
import unnamed.ObjectParameter;
import unnamed.ClipItemRef;
import unnamed.ColorStyleDefaults;
import unnamed.BorderStyleObject;
import unnamed.BorderStyleType;
import unnamed.BorderStyleValue;
import unnamed.TrackItemRef;
import unnamed.ParameterValue;

public class FloatToolBarStyleDescriptor extends ItemDescriptor {
    public static final FloatToolBarStyleDescriptor INSTANCE = new FloatToolBarStyleDescriptor();
    private static ObjectParameter backgroundColorField = null;
    private static ObjectParameter borderStyleField = null;

    private FloatToolBarStyleDescriptor() {
        super("float_tool_bar_style", 3265);
    }

    /** The schema the descriptor is set up in, under the name its initialisation reaches it by. */
    public DescriptorSchema getOwner() {
        return getSchema();
    }

    @Override
    public void initialize() {
        // The parent is the registry root, reached through getOwner, so the schema must be
        // reachable by the time initialize runs.
        this.setParentDescriptor(this.getOwner().getRegistry().getRootDescriptor());
    }

    @Override
    protected void collectParameters(List params) {
        super.collectParameters(params);
        this.addParameter(backgroundColor(), params);
        this.addParameter(borderStyle(), params);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public Class getResourceClass() {
        return FloatToolBarStyle.class;
    }

    protected FloatToolBarStyle createState() {
        return new FloatToolBarStyle();
    }

    @Override
    public boolean isAbstract() {
        // Not abstract, so resources of this type can be created, through createResource and then
        // createState.
        return false;
    }

    public ObjectParameter backgroundColor() {
        if(backgroundColorField == null) {
            // Id 9554 must match the case labels in the switch methods below, which route it to
            // the backgroundColor field or its accessors.
            backgroundColorField = new ObjectParameter("background_color", 9554, INSTANCE, ColorStyleDefaults.INSTANCE, ReferenceStrength.SHARED, "background_color", false, 394);
        }

        assert DebugAssert.check(backgroundColorField != null);

        return backgroundColorField;
    }

    public ObjectParameter borderStyle() {
        if(borderStyleField == null) {
            borderStyleField = new ObjectParameter("border_style", 9555, INSTANCE, BorderStyleType.INSTANCE, ReferenceStrength.SHARED, "border_style", false, 394);
        }

        assert DebugAssert.check(borderStyleField != null);

        return borderStyleField;
    }

    /**
     * Writes the field directly by id, whereas writeObject goes through setters and writeUnitBase
     * through the assign methods. A value whose type does not match its id throws
     * ClassCastException.
     */
    protected void assignObject(FloatToolBarStyle res, int objectPosId, ModelObject object) {
        assert DebugAssert.check(res != null);
        assert DebugAssert.check(objectPosId != 0);

        switch(objectPosId) {
            case 9554:
                res.backgroundColor = (ClipItemRef)object;
                break;
            case 9555:
                res.borderStyle = (BorderStyleObject)object;
                break;
            default:
                // The explicit super call matters because this class overrides putObject to
                // forward here; an unqualified call would loop. The same holds for every default
                // branch below.
                super.putObject(res, objectPosId, object);
        }

    }

    public ModelObject readObject(FloatToolBarStyle res, int objectPosId) {
        assert DebugAssert.check(res != null);
        assert DebugAssert.check(objectPosId != 0);

        switch(objectPosId) {
            case 9554:
                return res.getBackgroundColor();
            case 9555:
                return res.getBorderStyle();
            default:
                return super.getObject(res, objectPosId);
        }
    }

    public void writeObject(FloatToolBarStyle res, int objectPosId, ModelObject value) {
        assert DebugAssert.check(res != null);
        assert DebugAssert.check(objectPosId != 0);

        switch(objectPosId) {
            case 9554:
                // The value is cast twice, so it must be a ClipItemRef that is also a
                // TrackItemRef; any other ClipItemRef throws ClassCastException before the setter
                // runs.
                res.setBackgroundColor((TrackItemRef)((ClipItemRef)value));
                break;
            case 9555:
                // Likewise, the value must be a BorderStyleObject that is also a BorderStyleValue.
                res.setBorderStyle((BorderStyleValue)((BorderStyleObject)value));
                break;
            default:
                super.storeObject(res, objectPosId, value);
        }

    }

    /**
     * Reached through setObject, and uses the style's assign methods rather than its setters.
     */
    public void writeUnitBase(FloatToolBarStyle res, int objectPosId, ModelObject value) {
        assert DebugAssert.check(res != null);
        assert DebugAssert.check(objectPosId != 0);

        switch(objectPosId) {
            case 9554:
                res.assignBackgroundColor((ClipItemRef)value);
                break;
            case 9555:
                res.assignBorderStyle((BorderStyleObject)value);
                break;
            default:
                super.setObject(res, objectPosId, value);
        }

    }

    /**
     * Routes a ParameterValue source for one of the two ids to the style's assign source method;
     * reached through bindSource.
     */
    protected void assignSource(FloatToolBarStyle res, int objectPosId, ParameterValue source) {
        assert DebugAssert.check(res != null);
        assert DebugAssert.check(objectPosId != 0);

        switch(objectPosId) {
            case 9554:
                res.assignBackgroundColorSource(source);
                break;
            case 9555:
                res.assignBorderStyleSource(source);
                break;
            default:
                super.bindSource(res, objectPosId, source);
        }

    }

    /**
     * Counterpart of assignSource that uses the write source methods; reached through applySource.
     */
    protected void writeSource(FloatToolBarStyle res, int objectPosId, ParameterValue source) {
        assert DebugAssert.check(res != null);
        assert DebugAssert.check(objectPosId != 0);

        switch(objectPosId) {
            case 9554:
                res.writeBackgroundColorSource(source);
                break;
            case 9555:
                res.writeBorderStyleSource(source);
                break;
            default:
                super.applySource(res, objectPosId, source);
        }

    }

    @Override
    protected void applySource(com.drarovan.ramona.core.Res res, int objectPosId, ParameterValue source) {
        // applySource maps to writeSource and bindSource maps to assignSource, so swapping these
        // would change which style method a source reaches.
        this.writeSource((FloatToolBarStyle)res, objectPosId, source);
    }

    @Override
    protected void bindSource(com.drarovan.ramona.core.Res res, int objectPosId, ParameterValue source) {
        this.assignSource((FloatToolBarStyle)res, objectPosId, source);
    }

    @Override
    public void setObject(com.drarovan.ramona.core.Res res, int objectPosId, ModelObject value) {
        this.writeUnitBase((FloatToolBarStyle)res, objectPosId, value);
    }

    @Override
    public void storeObject(com.drarovan.ramona.core.Res res, int objectPosId, ModelObject value) {
        this.writeObject((FloatToolBarStyle)res, objectPosId, value);
    }

    @Override
    protected void putObject(com.drarovan.ramona.core.Res res, int objectPosId, ModelObject object) {
        this.assignObject((FloatToolBarStyle)res, objectPosId, object);
    }

    @Override
    public ModelObject getObject(com.drarovan.ramona.core.Res res, int objectPosId) {
        // The cast holds for resources made by createResource, which always returns a
        // FloatToolBarStyle.
        return this.readObject((FloatToolBarStyle)res, objectPosId);
    }

    @Override
    protected ModelObject createResource() {
        return this.createState();
    }
}
