/*
 * Describes a timeline style resource that adds two loop-region style parameters to those
 * inherited from TimelineStyleDescriptor, and maps slot reads and writes by numeric id onto the
 * fields of its Res type. The generic entry points (putObject, getObject, readTimelineSlot,
 * assignTimelineSlot) cast the resource to Res and forward to assignSlot or readSlot. Those two
 * methods handle ids 9474 through 9503 plus 9546 and 9547, and pass any other id to the
 * superclass's timeline slot methods. The two parameter objects are built lazily into static
 * fields shared by every instance, and they reference INSTANCE, so they are usable once INSTANCE
 * exists. createRes backs both createThemeStyle and createResource.
 */
package com.drarovan.flt.widget.theme;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.DebugAssert;
import unnamed.ReferenceStrength;
import unnamed.ObjectParameter;
import unnamed.ClipItemRef;
import unnamed.BorderStyleObject;
import unnamed.ValueModel;

public class CueMarkerTimelineStyleDescriptor extends TimelineStyleDescriptor {
    /**
     * Singleton built through the private constructor with name "cue_marker_timeline_style" and
     * item id 3262.
     */
    public static final CueMarkerTimelineStyleDescriptor INSTANCE = new CueMarkerTimelineStyleDescriptor();
    /**
     * Filled on the first call to normalLoopRegionStyle; because it is static, every instance and
     * subclass instance shares the same parameter object.
     */
    private static ObjectParameter normalLoopRegionStyleField = null;
    private static ObjectParameter selectedLoopRegionStyleField = null;

    private CueMarkerTimelineStyleDescriptor() {
        super("cue_marker_timeline_style", 3262);
    }

    /**
     * Lets subclasses register under their own name and item id while reusing the slot mapping
     * below.
     */
    protected CueMarkerTimelineStyleDescriptor(String name, int itemId) {
        super(name, itemId);
    }

    @Override
    public void initialize() {
        // The parent is whatever the static TimelineStyleDescriptor.parentDescriptor field holds
        // at the moment initialize runs.
        this.setParentDescriptor(TimelineStyleDescriptor.parentDescriptor);
    }

    @Override
    protected void collectParameters(List params) {
        // Superclass parameters are collected first, so the two loop-region parameters follow the
        // inherited ones in params.
        super.collectParameters(params);
        this.addParameter(normalLoopRegionStyle(), params);
        this.addParameter(selectedLoopRegionStyle(), params);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public Class getResourceClass() {
        return Res.class;
    }

    protected Res createRes() {
        return new Res();
    }

    public ObjectParameter normalLoopRegionStyle() {
        // Built on first request only; its id 9546 is the same id that assignSlot and readSlot map
        // to the normalLoopRegionStyle field of Res.
        if(normalLoopRegionStyleField == null) {
            normalLoopRegionStyleField = new ObjectParameter("normal_loop_region_style", 9546, INSTANCE, LoopRegionStyleType.INSTANCE, ReferenceStrength.STRONG, "normal_loop_region_style", false, 264);
        }

        assert DebugAssert.check(normalLoopRegionStyleField != null);

        return normalLoopRegionStyleField;
    }

    public ObjectParameter selectedLoopRegionStyle() {
        // Same lazy pattern as normalLoopRegionStyle, here with id 9547, which maps to the
        // selectedLoopRegionStyle field.
        if(selectedLoopRegionStyleField == null) {
            selectedLoopRegionStyleField = new ObjectParameter("selected_loop_region_style", 9547, INSTANCE, LoopRegionStyleType.INSTANCE, ReferenceStrength.STRONG, "selected_loop_region_style", false, 264);
        }

        assert DebugAssert.check(selectedLoopRegionStyleField != null);

        return selectedLoopRegionStyleField;
    }

    /**
     * Stores object into the Res field chosen by slotPosId, casting it to that field's type. A
     * value of the wrong type for its id throws ClassCastException, while a null object passes the
     * cast and clears the field. For example, id 9496 stores a ThemePalette into palette9496, and
     * id 9480 stores a BorderStyleObject into borderStyle9480.
     */
    protected void assignSlot(Res res, int slotPosId, ModelObject object) {
        assert DebugAssert.check(res != null);
        // A slot id of 0 fails this check when assertions are enabled, before any field is
        // touched.
        assert DebugAssert.check(slotPosId != 0);

        switch(slotPosId) {
            case 9474:
                res.color9474 = (ClipItemRef)object;
                break;
            case 9475:
                res.color9475 = (ClipItemRef)object;
                break;
            case 9476:
                res.color9476 = (ClipItemRef)object;
                break;
            case 9477:
                res.color9477 = (ClipItemRef)object;
                break;
            case 9478:
                res.color9478 = (ClipItemRef)object;
                break;
            case 9479:
                res.color9479 = (ClipItemRef)object;
                break;
            case 9480:
                res.borderStyle9480 = (BorderStyleObject)object;
                break;
            case 9481:
                res.color9481 = (ClipItemRef)object;
                break;
            case 9482:
                res.color9482 = (ClipItemRef)object;
                break;
            case 9483:
                res.color9483 = (ClipItemRef)object;
                break;
            case 9484:
                res.color9484 = (ClipItemRef)object;
                break;
            case 9485:
                res.color9485 = (ClipItemRef)object;
                break;
            case 9486:
                res.color9486 = (ClipItemRef)object;
                break;
            case 9487:
                res.color9487 = (ClipItemRef)object;
                break;
            case 9488:
                res.color9488 = (ClipItemRef)object;
                break;
            case 9489:
                res.color9489 = (ClipItemRef)object;
                break;
            case 9490:
                res.color9490 = (ClipItemRef)object;
                break;
            case 9491:
                res.color9491 = (ClipItemRef)object;
                break;
            case 9492:
                res.color9492 = (ClipItemRef)object;
                break;
            case 9493:
                res.color9493 = (ClipItemRef)object;
                break;
            case 9494:
                res.color9494 = (ClipItemRef)object;
                break;
            case 9495:
                res.color9495 = (ClipItemRef)object;
                break;
            case 9496:
                res.palette9496 = (ThemePalette)object;
                break;
            case 9497:
                res.palette9497 = (ThemePalette)object;
                break;
            case 9498:
                res.palette9498 = (ThemePalette)object;
                break;
            case 9499:
                res.palette9499 = (ThemePalette)object;
                break;
            case 9500:
                res.palette9500 = (ThemePalette)object;
                break;
            case 9501:
                res.color9501 = (ClipItemRef)object;
                break;
            case 9502:
                res.borderStyle9502 = (BorderStyleObject)object;
                break;
            case 9503:
                res.value9503 =(ValueModel) object;
                break;
            // These two ids hold the values of the parameters created by normalLoopRegionStyle and
            // selectedLoopRegionStyle.
            case 9546:
                res.normalLoopRegionStyle = (DebugLocation)object;
                break;
            case 9547:
                res.selectedLoopRegionStyle = (DebugLocation)object;
                break;
            default:
                // The call must name super explicitly: this class overrides assignTimelineSlot to
                // forward back into assignSlot, so an unqualified call for an unknown id would
                // recurse without end.
                super.assignTimelineSlot(res, slotPosId, object);
        }

    }

    /**
     * Mirror of assignSlot: each id handled there is read back here through the matching Res
     * getter, so the two switches must list the same ids.
     */
    public ModelObject readSlot(Res res, int slotPosId) {
        assert DebugAssert.check(res != null);
        assert DebugAssert.check(slotPosId != 0);

        switch(slotPosId) {
            case 9474:
                return res.getColor9474();
            case 9475:
                return res.getColor9475();
            case 9476:
                return res.getColor9476();
            case 9477:
                return res.getColor9477();
            case 9478:
                return res.getColor9478();
            case 9479:
                return res.getColor9479();
            case 9480:
                return res.getBorderStyle9480();
            case 9481:
                return res.getColor9481();
            case 9482:
                return res.getColor9482();
            case 9483:
                return res.getColor9483();
            case 9484:
                return res.getColor9484();
            case 9485:
                return res.getColor9485();
            case 9486:
                return res.getColor9486();
            case 9487:
                return res.getColor9487();
            case 9488:
                return res.getColor9488();
            case 9489:
                return res.getColor9489();
            case 9490:
                return res.getColor9490();
            case 9491:
                return res.getColor9491();
            case 9492:
                return res.getColor9492();
            case 9493:
                return res.getColor9493();
            case 9494:
                return res.getColor9494();
            case 9495:
                return res.getColor9495();
            case 9496:
                return res.getPalette9496();
            case 9497:
                return res.getPalette9497();
            case 9498:
                return res.getPalette9498();
            case 9499:
                return res.getPalette9499();
            case 9500:
                return res.getPalette9500();
            case 9501:
                return res.getColor9501();
            case 9502:
                return res.getBorderStyle9502();
            case 9503:
                return res.getValue9503();
            case 9546:
                return res.getNormalLoopRegionStyle();
            case 9547:
                return res.getSelectedLoopRegionStyle();
            default:
                // Ids outside this class's range are answered by the superclass, again through an
                // explicit super call so the override below is not re-entered.
                return super.readTimelineSlot(res, slotPosId);
        }
    }

    @Override
    public ModelObject readTimelineSlot(ThemeStyle res, int slotPosId) {
        // The cast holds for styles made by createThemeStyle, which always returns a Res; a
        // ThemeStyle of another class would throw ClassCastException here.
        return this.readSlot((Res) res, slotPosId);
    }

    @Override
    protected void assignTimelineSlot(ThemeStyle res, int slotPosId, ModelObject object) {
        this.assignSlot((Res)res, slotPosId, object);
    }

    @Override
    protected ThemeStyle createThemeStyle() {
        return this.createRes();
    }

    @Override
    protected void putObject(com.drarovan.ramona.core.Res res, int slotPosId, ModelObject object) {
        // The generic resource write path ends in the same assignSlot as assignTimelineSlot, so
        // both routes store into the same fields.
        this.assignSlot((Res)res, slotPosId, object);
    }

    @Override
    public ModelObject getObject(com.drarovan.ramona.core.Res res, int slotPosId) {
        return this.readSlot((Res)res, slotPosId);
    }

    @Override
    protected ModelObject createResource() {
        // createResource and createThemeStyle each return a new Res from createRes.
        return this.createRes();
    }
}
