/*
 * Singleton descriptor that registers a tree column's column-type parameter. It reads and writes
 * three fields of TreeColumnModel by numeric field id and passes any other id to WidgetBase. The
 * overloads typed on Target and Res cast their argument to TreeColumnModel and forward to the
 * typed methods, so each generic entry point reaches one switch. The column-type parameter is
 * created lazily and held in a static field, so every instance shares it. createObject gets new
 * models from createModel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

import static java.util.Collections.EMPTY_LIST;

public class TreeColumnWidget extends WidgetBase
{
    /**
     * Used only for INSTANCE; it fixes the name and the map id 2355.
     */
    private TreeColumnWidget()
    {
        super("tree_column_widget", 2355);
    }

    /**
     * Lets subclasses pass their own name and map id.
     */
    protected TreeColumnWidget(final String name, final int mapid)
    {
        super(name, mapid);
    }

    /**
     * Resets with no claims; EMPTY_LIST is the raw, shared, immutable empty list.
     */
    @Override
    public void reset()
    { reset(EMPTY_LIST); }

    /**
     * The base reset runs first, then the column-type parameter is added against the same claims.
     */
    @Override
    protected void reset(final List<ItemFactory> claims)
    {
        super.reset(claims);

        addParameter(getColumnType(), claims);
    }

    @Override
    public void release()
    {
        super.release();
    }

    @Override
    public Class<TreeColumnModel> getModelClass()
    {
        return TreeColumnModel.class;
    }

    protected TreeColumnModel createModel()
    { return new TreeColumnModel(); }

    @Override
    public boolean isTransient()
    { return false; }

    /**
     * The first call creates the parameter with id 8401, the id the field switches below handle,
     * and INSTANCE as its owner; later calls return that same object.
     */
    public ObjectParameter getColumnType()
    {
        if (columnType == null)
        {
            columnType = new ObjectParameter("tree_column", 8401, INSTANCE, ColumnTypes.DEFAULT, ReferenceStrength.SHARED, "tree_column", false, 394);
        }
        assert AssertUtil.check(columnType != null);
        return columnType;
    }

    /**
     * Field 8401 is stored directly into the model's columnValue field, bypassing its setter; any
     * other id goes to the base class. The asserts on a null res and on id 0 run only when
     * assertions are enabled.
     */
    protected void setField(final TreeColumnModel res, final int field, final ModelObject value)
    {
        assert AssertUtil.check(res != null);
        assert AssertUtil.check(field != 0);
        switch (field)
        {
            case 8401:
                res.columnValue = (ColumnValue)value;
                break;

            default:
                super.setField(res, field, value);
                break;
        }
    }

    /**
     * Reads 8401, 7605 and 7598 through model getters. The cast to Target in the default case
     * makes the call resolve to the base class's Target overload.
     */
    public ModelObject getField(final TreeColumnModel res, final int field)
    {
        assert AssertUtil.check(res != null);
        assert AssertUtil.check(field != 0);
        switch (field)
        {
            case 8401:
                return res.getColumnValue();

            case 7605:
                return res.getItemRef();

            case 7598:
                return res.getTarget();

            default:
                return super.getField((Target)res, field);
        }
    }

    /**
     * Unlike setField, this writes all three ids through the model's setters; for example, 7605
     * takes a ClipItemRef. A value of the wrong type throws ClassCastException.
     */
    public void setValue(final TreeColumnModel res, final int field, final ModelObject value)
    {
        assert AssertUtil.check(res != null);
        assert AssertUtil.check(field != 0);
        switch (field)
        {
            case 8401:
                res.setColumnValue((ColumnValue)value);
                break;

            case 7605:
                res.setItemRef((ClipItemRef)value);
                break;

            case 7598:
                res.setTarget((Target)value);
                break;

            default:
                super.setValue(res, field, value);
                break;
        }
    }

    /**
     * Only 8401 has its own default path here, through the direct setter; 7605 and 7598 go to the
     * base class.
     */
    public void setDefault(final TreeColumnModel res, final int field, final ModelObject value)
    {
        assert AssertUtil.check(res != null);
        assert AssertUtil.check(field != 0);
        switch (field)
        {
            case 8401:
                res.setColumnValueDirect((ColumnValue)value);
                break;

            default:
                super.setDefault(res, field, value);
                break;
        }
    }

    protected void setParameter(final TreeColumnModel res, final int field, final ParameterValue pv)
    {
        assert AssertUtil.check(res != null);
        assert AssertUtil.check(field != 0);
        switch (field)
        {
            case 8401:
                res.setColumnParameter(pv);
                break;

            case 7605:
                res.setItemParameter(pv);
                break;

            case 7598:
                res.setTargetParameter(pv);
                break;

            default:
                super.assignParameter((Target)res, field, pv);
                break;
        }
    }

    protected void assignParameter(final TreeColumnModel res, final int field, final ParameterValue pv)
    {
        assert AssertUtil.check(res != null);
        assert AssertUtil.check(field != 0);
        switch (field)
        {
            case 8401:
                res.clearColumnParameter(pv);
                break;

            case 7605:
                res.clearItemParameter(pv);
                break;

            case 7598:
                res.clearTargetParameter(pv);
                break;

            default:
                super.setParameter((Target)res, field, pv);
                break;
        }
    }

    @Override
    protected void setParameter(final Target res, final int field, final ParameterValue pv)
    { assignParameter((TreeColumnModel)res, field, pv); }

    @Override
    protected void assignParameter(final Target res, final int field, final ParameterValue pv)
    { setParameter((TreeColumnModel)res, field, pv); }

    @Override
    public void setDefault(final Target res, final int field, final ModelObject value)
    { setDefault((TreeColumnModel)res, field, value); }

    /**
     * This and the other Target and Res overloads cast to TreeColumnModel, so any other model type
     * throws ClassCastException. The cast also selects the typed overload rather than this one,
     * which prevents endless recursion.
     */
    @Override
    public void setValue(final Target res, final int field, final ModelObject value)
    { setValue((TreeColumnModel)res, field, value); }

    @Override
    public ModelObject getField(final Target res, final int field)
    { return getField((TreeColumnModel)res, field); }

    @Override
    protected void setField(final Target res, final int field, final ModelObject value)
    { setField((TreeColumnModel)res, field, value); }

    @Override
    protected void setParameter(final Res res, final int field, final ParameterValue pv)
    { assignParameter((TreeColumnModel)res, field, pv); }

    @Override
    protected void assignParameter(final Res res, final int field, final ParameterValue pv)
    { setParameter((TreeColumnModel)res, field, pv); }

    @Override
    public void setValue(final Res res, final int field, final ModelObject value)
    { setValue((TreeColumnModel)res, field, value); }

    @Override
    public void setDefault(final Res res, final int field, final ModelObject value)
    { setDefault((TreeColumnModel)res, field, value); }

    @Override
    protected void setField(final Res res, final int field, final ModelObject value)
    { setField((TreeColumnModel)res, field, value); }

    @Override
    public ModelObject getField(final Res res, final int field)
    { return getField((TreeColumnModel)res, field); }

    /**
     * Subclasses change the model that gets created by overriding createModel.
     */
    @Override
    protected ModelObject createObject()
    { return createModel(); }

    /**
     * Shared descriptor; it is also the owner passed to the column-type parameter.
     */
    public static final TreeColumnWidget INSTANCE = new TreeColumnWidget();
    private static ObjectParameter columnType = null;
}
