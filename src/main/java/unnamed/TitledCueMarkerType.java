/*
 * Type descriptor for titled cue markers: one instance registers three properties, name, color and
 * comment, and routes typed property access to marker fields. Each property object is built on the
 * first getter call and cached in a static field; name and color carry the not_engine attribute,
 * comment does not. The per-marker methods switch on a property id, handle this type's own ids and
 * pass any other id to ResType. The Res-typed overrides at the end cast the item to
 * TitledCueMarker and delegate to those methods.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class TitledCueMarkerType extends ResType
{
    /**
     * The only instance, since the constructor is private; every property object names it as its
     * owner.
     */
    public static final TitledCueMarkerType INSTANCE;
    /**
     * Property caches, null until the matching getter builds them.
     */
    private static StringSetting nameProperty;
    private static ColorParameter colorProperty;
    private static StringSetting commentProperty;
    
    static {
        INSTANCE = new TitledCueMarkerType();
        TitledCueMarkerType.nameProperty = null;
        TitledCueMarkerType.colorProperty = null;
        TitledCueMarkerType.commentProperty = null;
    }
    
    private TitledCueMarkerType() {
        super("titled_cue_marker", 614);
    }
    
    @Override
    public void registerProperties() {
        // Collects into the shared ResType.PROPERTIES list, not a fresh one.
        this.collectProperties(ResType.PROPERTIES);
    }
    
    @Override
    protected void collectProperties(final List context) {
        // The superclass's properties go in first, then this type's three in the order name,
        // color, comment.
        super.collectProperties(context);
        this.addProperty(this.getNameProperty(), context);
        this.addProperty(this.getColorProperty(), context);
        this.addProperty(this.getCommentProperty(), context);
    }
    
    @Override
    public void reset() {
        super.reset();
    }
    
    @Override
    public Class getItemClass() {
        return TitledCueMarker.class;
    }
    
    /**
     * Both factory overrides, createInstance and createObject, build markers through this method,
     * so a change here affects both.
     */
    protected TitledCueMarker createItem() {
        return new TitledCueMarker();
    }
    
    @Override
    public String getTypeName() {
        // Reports event as the type name, not the titled_cue_marker name passed to the superclass
        // constructor.
        return "event";
    }
    
    public StringSetting getNameProperty() {
        // Built once, with 2443 as the id that the string switches below match to the name field.
        if (TitledCueMarkerType.nameProperty == null) {
            (TitledCueMarkerType.nameProperty = new StringSetting("name", 2443, TitledCueMarkerType.INSTANCE, "", null, 0, Integer.MAX_VALUE, 410)).setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TitledCueMarkerType.nameProperty != null);
        return TitledCueMarkerType.nameProperty;
    }
    
    public ColorParameter getColorProperty() {
        // Built once, with 3666 as the id that the color switches below match.
        if (TitledCueMarkerType.colorProperty == null) {
            (TitledCueMarkerType.colorProperty = new ColorParameter("color", 3666, TitledCueMarkerType.INSTANCE, new Color2(0.9f, 0.9f, 0.0f, 1.0f), 410)).setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TitledCueMarkerType.colorProperty != null);
        return TitledCueMarkerType.colorProperty;
    }
    
    public StringSetting getCommentProperty() {
        // Unlike name and color, comment gets no not_engine attribute; 13574 is the id the string
        // switches match to comment.
        if (TitledCueMarkerType.commentProperty == null) {
            TitledCueMarkerType.commentProperty = new StringSetting("comment", 13574, TitledCueMarkerType.INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TitledCueMarkerType.commentProperty != null);
        return TitledCueMarkerType.commentProperty;
    }
    
    /**
     * Writes the marker's field directly, whereas setMarkerStringValue goes through the marker's
     * setters.
     */
    protected void setMarkerStringField(final TitledCueMarker item, final int id, final String value) {
        // Callers must pass a non-null item and a nonzero id; these hold only as assertions.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2443: {
                item.name = value;
                break;
            }
            case 13574: {
                item.comment = value;
                break;
            }
            default: {
                // super reaches the ResType method directly, not this class's override, so an
                // unknown id goes to the base type without looping back here.
                super.setStringFieldDirect(item, id, value);
                break;
            }
        }
    }
    
    /**
     * Reads through the marker's getters; for example id 13574 returns getComment(), and an id
     * this type does not own is answered by ResType.
     */
    public String getMarkerStringValue(final TitledCueMarker item, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2443: {
                return item.getName();
            }
            case 13574: {
                return item.getComment();
            }
            default: {
                return super.getStringPropertyValue(item, id);
            }
        }
    }
    
    /**
     * Set and assign go to separate marker methods, setName versus assignName; this class only
     * routes by id and adds no behaviour to either.
     */
    public void setMarkerStringValue(final TitledCueMarker item, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2443: {
                item.setName(value);
                break;
            }
            case 13574: {
                item.setComment(value);
                break;
            }
            default: {
                super.setStringPropertyValue(item, id, value);
                break;
            }
        }
    }
    
    public void assignMarkerStringValue(final TitledCueMarker item, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2443: {
                item.assignName(value);
                break;
            }
            case 13574: {
                item.assignComment(value);
                break;
            }
            default: {
                super.assignStringPropertyValue(item, id, value);
                break;
            }
        }
    }
    
    /**
     * A listener added under 2443 is attached to the name, under 13574 to the comment, through
     * separate marker methods.
     */
    public void addMarkerStringListener(final TitledCueMarker item, final int id, final ValueListener value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2443: {
                item.addNameListener(value);
                break;
            }
            case 13574: {
                item.addCommentListener(value);
                break;
            }
            default: {
                super.addStringPropertyListener(item, id, value);
                break;
            }
        }
    }
    
    /**
     * Routes by id the same way as addMarkerStringListener.
     */
    public void removeMarkerStringListener(final TitledCueMarker item, final int id, final ValueListener value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 2443: {
                item.removeNameListener(value);
                break;
            }
            case 13574: {
                item.removeCommentListener(value);
                break;
            }
            default: {
                super.removeStringPropertyListener(item, id, value);
                break;
            }
        }
    }
    
    /**
     * Color has one own id, 3666; every other id is handled by ResType.
     */
    protected void setMarkerColorField(final TitledCueMarker item, final int id, final Color2 color) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3666: {
                item.color = color;
                break;
            }
            default: {
                super.setColorFieldDirect(item, id, color);
                break;
            }
        }
    }
    
    public Color2 getMarkerColorValue(final TitledCueMarker item, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3666: {
                return item.getColor();
            }
            default: {
                return super.getColorPropertyValue(item, id);
            }
        }
    }
    
    public void setMarkerColorValue(final TitledCueMarker item, final int id, final Color2 value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3666: {
                item.setColor(value);
                break;
            }
            default: {
                super.setColorPropertyValue(item, id, value);
                break;
            }
        }
    }
    
    public void assignMarkerColorValue(final TitledCueMarker item, final int id, final Color2 value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3666: {
                item.assignColor(value);
                break;
            }
            default: {
                super.assignColorPropertyValue(item, id, value);
                break;
            }
        }
    }
    
    public void addMarkerColorListener(final TitledCueMarker item, final int id, final ValueListener value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3666: {
                item.addColorListener(value);
                break;
            }
            default: {
                super.addColorPropertyListener(item, id, value);
                break;
            }
        }
    }
    
    public void removeMarkerColorListener(final TitledCueMarker item, final int id, final ValueListener value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 3666: {
                item.removeColorListener(value);
                break;
            }
            default: {
                super.removeColorPropertyListener(item, id, value);
                break;
            }
        }
    }
    
    @Override
    protected PropertyObject createInstance() {
        // Returns a new marker through createItem, the same as createObject.
        return this.createItem();
    }
    
    @Override
    public void removeColorPropertyListener(final Res item, final int id, final ValueListener value) {
        // Each Res-typed override from here on casts the item to TitledCueMarker, so another Res
        // type throws ClassCastException before any id is checked.
        this.removeMarkerColorListener((TitledCueMarker)item, id, value);
    }
    
    @Override
    public void addColorPropertyListener(final Res item, final int id, final ValueListener value) {
        this.addMarkerColorListener((TitledCueMarker)item, id, value);
    }
    
    @Override
    public void assignColorPropertyValue(final Res item, final int id, final Color2 value) {
        this.assignMarkerColorValue((TitledCueMarker)item, id, value);
    }
    
    @Override
    public void setColorPropertyValue(final Res item, final int id, final Color2 value) {
        this.setMarkerColorValue((TitledCueMarker)item, id, value);
    }
    
    @Override
    protected void setColorFieldDirect(final Res item, final int id, final Color2 value) {
        // Calls to setColorFieldDirect on this type land here and reach the marker switch before
        // ResType.
        this.setMarkerColorField((TitledCueMarker)item, id, value);
    }
    
    @Override
    public Color2 getColorPropertyValue(final Res item, final int id) {
        return this.getMarkerColorValue((TitledCueMarker)item, id);
    }
    
    @Override
    public void removeStringPropertyListener(final Res item, final int id, final ValueListener value) {
        this.removeMarkerStringListener((TitledCueMarker)item, id, value);
    }
    
    @Override
    public void addStringPropertyListener(final Res item, final int id, final ValueListener value) {
        this.addMarkerStringListener((TitledCueMarker)item, id, value);
    }
    
    @Override
    public void assignStringPropertyValue(final Res item, final int id, final String value) {
        this.assignMarkerStringValue((TitledCueMarker)item, id, value);
    }
    
    @Override
    public void setStringPropertyValue(final Res item, final int id, final String value) {
        this.setMarkerStringValue((TitledCueMarker)item, id, value);
    }
    
    @Override
    protected void setStringFieldDirect(final Res item, final int id, final String value) {
        // As with colors, calls to setStringFieldDirect on this type reach the marker switch
        // first.
        this.setMarkerStringField((TitledCueMarker)item, id, value);
    }
    
    @Override
    public String getStringPropertyValue(final Res item, final int id) {
        return this.getMarkerStringValue((TitledCueMarker)item, id);
    }
    
    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return this.createItem();
    }
}
