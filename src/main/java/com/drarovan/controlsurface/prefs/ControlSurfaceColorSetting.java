/*
 * Defines the singleton setting for the control surface color: a non-persistent setting with a
 * single color field, key 0x1d0e, whose instances are ControlSurfaceColorResource objects. Each
 * field accessor switches on the key, handles 0x1d0e itself and passes any other key to the
 * superclass. The overloads that take a plain Resource cast it and forward to the typed versions,
 * so passing another resource type throws ClassCastException. The color parameter is built lazily
 * on first request and, like the setting itself, carries the not_engine option.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

import java.util.List;

import unnamed.Color2;
import unnamed.ColorParameter;
import unnamed.ParameterValue;

/**
 * The setting definition for the control surface color.
 */
public class ControlSurfaceColorSetting extends AbstractSettingDefinition {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ControlSurfaceColorSetting INSTANCE
            = new ControlSurfaceColorSetting();

    /**
     * Shared across the class and left null until getColorParameter first builds it.
     */
    private static ColorParameter colorParameter = null;

    private ControlSurfaceColorSetting() {
        super("control_surface_color_setting", 0x804);
    }

    @Override
    public void initialize() {
        initialize(DEFAULT_VALUES);
    }

    @Override
    protected void initialize(final List list) {
        // The superclass entries go in first, then the color parameter, and then the setting is
        // tagged not_engine.
        super.initialize(list);
        addToList(getColorParameter(), list);
        putOption("not_engine", Boolean.TRUE);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Class<?> getValueClass() {
        return ControlSurfaceColorResource.class;
    }

    protected ControlSurfaceColorResource createResource() {
        return new ControlSurfaceColorResource();
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public ColorParameter getColorParameter() {
        if (colorParameter == null) {
            // The parameter is bound to INSTANCE and the same key 0x1d0e that the accessor
            // switches test.
            colorParameter = new ColorParameter("color", 0x1d0e, INSTANCE, null, 0x18a);
            colorParameter.putOption("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(colorParameter != null);
        return colorParameter;
    }

    /**
     * Writes the resource's field directly, without going through setColor the way applyFieldValue
     * does.
     */
    protected void setFieldValue(final ControlSurfaceColorResource res, final int key,
                                 final Color2 value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(key != 0);

        switch (key) {
            case 0x1d0e:
                res.color = value;
                break;
            default:
                super.setFieldValue(res, key, value);
                break;
        }
    }

    /**
     * Both asserts require a non-null resource and a non-zero key, as in every typed accessor
     * below.
     */
    public Color2 getFieldValue(final ControlSurfaceColorResource res, final int key) {
        assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(key != 0);

        switch (key) {
            case 0x1d0e:
                return res.getColor();
            default:
                return super.getFieldValue(res, key);
        }
    }

    /**
     * Goes through the resource's setColor, unlike setFieldValue, which assigns the field.
     */
    public void applyFieldValue(final ControlSurfaceColorResource res, final int key,
                                final Color2 value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(key != 0);

        switch (key) {
            case 0x1d0e:
                res.setColor(value);
                break;
            default:
                super.applyFieldValue(res, key, value);
                break;
        }
    }

    /**
     * Routes the color key to the resource's own writeColor; any other key is handled by the
     * superclass.
     */
    public void writeColor(final ControlSurfaceColorResource res, final int key,
                           final Color2 value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(key != 0);

        switch (key) {
            case 0x1d0e:
                res.writeColor(value);
                break;
            default:
                super.writeColor(res, key, value);
                break;
        }
    }

    /**
     * Listeners for the color key are registered on the resource itself.
     */
    public void addFieldListener(final ControlSurfaceColorResource res, final int fieldKey,
                                 final ParameterValue listener) {
        assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(fieldKey != 0);

        switch (fieldKey) {
            case 0x1d0e:
                res.addListener(listener);
                break;
            default:
                super.addFieldListener(res, fieldKey, listener);
                break;
        }
    }

    public void removeFieldListener(final ControlSurfaceColorResource res, final int fieldKey,
                                    final ParameterValue listener) {
        assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(fieldKey != 0);

        switch (fieldKey) {
            case 0x1d0e:
                res.removeListener(listener);
                break;
            default:
                super.removeFieldListener(res, fieldKey, listener);
                break;
        }
    }

    /**
     * This overload and the five after it cast the resource and forward to the typed versions
     * above.
     */
    @Override
    public void removeFieldListener(final Resource res, final int fieldKey,
                                    final ParameterValue listener) {
        removeFieldListener((ControlSurfaceColorResource) res, fieldKey, listener);
    }

    @Override
    public void addFieldListener(final Resource res, final int fieldKey,
                                 final ParameterValue listener) {
        addFieldListener((ControlSurfaceColorResource) res, fieldKey, listener);
    }

    @Override
    public void writeColor(final Resource res, final int key, final Color2 value) {
        writeColor((ControlSurfaceColorResource) res, key, value);
    }

    @Override
    public void applyFieldValue(final Resource res, final int key, final Color2 value) {
        applyFieldValue((ControlSurfaceColorResource) res, key, value);
    }

    @Override
    protected void setFieldValue(final Resource res, final int key, final Color2 value) {
        setFieldValue((ControlSurfaceColorResource) res, key, value);
    }

    @Override
    public Color2 getFieldValue(final Resource res, final int key) {
        return getFieldValue((ControlSurfaceColorResource) res, key);
    }

    @Override
    protected ModelObject createInstance() {
        return createResource();
    }
}
