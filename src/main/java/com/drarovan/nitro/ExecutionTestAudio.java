/*
 * Describes an item type with five attributes, namely audio port index, block, compressed flag,
 * channel count and a double array of data, and routes typed attribute access to an
 * ExecutionTestAudioItem by numeric field id. Each attribute descriptor is created lazily by its
 * getter and registered in addParameters after the inherited ones. Field ids 0x2152 to 0x2156
 * select the attribute in every switch, and unknown ids go to the superclass. Each value type has
 * three write paths: the Internal variant assigns the item field directly, set calls the item's
 * setter, and apply calls the item's apply method. Overloads taking the generic model or resource
 * types cast and delegate.
 */
package com.drarovan.nitro;

import java.util.List;

import unnamed.BooleanParameter2;
import unnamed.DoubleArrayAttributeDescriptor;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;

public class ExecutionTestAudio extends ItemDescriptor {
    /**
     * Single shared descriptor; the constructor is private, and every parameter getter passes
     * INSTANCE as the owner.
     */
    public static final ExecutionTestAudio INSTANCE = new ExecutionTestAudio();

    /**
     * All five descriptor fields are static, start null and are filled once by their getters on
     * first use.
     */
    private static IntParameter portIndexParam = null;

    private static IntParameter blockParam = null;

    private static BooleanParameter2 compressedParam = null;

    private static IntParameter channelCountParam = null;

    private static DoubleArrayAttributeDescriptor dataParam = null;

    private ExecutionTestAudio() {
        super("execution_test_audio", 0x97a);
    }

    @Override
    public void createParameters() {
        // Adds this type's parameters into the parameter list held by the current scope's
        // registry.
        addParameters(getScope().getRegistry().getParameters());
    }

    @Override
    protected void addParameters(final List list) {
        // Inherited parameters come first, then the five attributes in a fixed order.
        super.addParameters(list);
        addParameter(getPortIndexParam(), list);
        addParameter(getBlockParam(), list);
        addParameter(getCompressedParam(), list);
        addParameter(getChannelCountParam(), list);
        addParameter(getDataParam(), list);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getValueClass() {
        return ExecutionTestAudioItem.class;
    }

    protected ExecutionTestAudioItem createValue() {
        return new ExecutionTestAudioItem();
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    public IntParameter getPortIndexParam() {
        // The last two arguments are Integer.MIN_VALUE and Integer.MAX_VALUE written in hex; block
        // and channel count use the same pair.
        if (portIndexParam == null) portIndexParam = new IntParameter("audio_port_index", 0x2152, INSTANCE, null, 0x10a, 0x80000000, 0x7fffffff);
        assert NitroTestSuite.checkTest(portIndexParam != null);
        return portIndexParam;
    }

    public IntParameter getBlockParam() {
        if (blockParam == null) blockParam = new IntParameter("block", 0x2153, INSTANCE, null, 0x10a, 0x80000000, 0x7fffffff);
        assert NitroTestSuite.checkTest(blockParam != null);
        return blockParam;
    }

    public BooleanParameter2 getCompressedParam() {
        if (compressedParam == null) compressedParam = new BooleanParameter2("is_compressed", 0x2154, INSTANCE, null, 0x10a);
        assert NitroTestSuite.checkTest(compressedParam != null);
        return compressedParam;
    }

    public IntParameter getChannelCountParam() {
        if (channelCountParam == null) channelCountParam = new IntParameter("channel_count", 0x2155, INSTANCE, null, 0x10a, 0x80000000, 0x7fffffff);
        assert NitroTestSuite.checkTest(channelCountParam != null);
        return channelCountParam;
    }

    public DoubleArrayAttributeDescriptor getDataParam() {
        if (dataParam == null) dataParam = new DoubleArrayAttributeDescriptor("data", 0x2156, INSTANCE, 0x10a);
        assert NitroTestSuite.checkTest(dataParam != null);
        return dataParam;
    }

    /**
     * Assigns the item field directly instead of calling its setter; ids 0x2154 and 0x2156 are not
     * int fields here, so they fall through to the superclass.
     */
    protected void setIntInternal(final ExecutionTestAudioItem item, final int field, final int i) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2152:
            item.portIndex = i;
            break;
        case 0x2153:
            item.block = i;
            break;
        case 0x2155:
            item.channelCount = i;
            break;
        default:
            super.setIntInternal(item, field, i);
            break;
        }
    }

    public int getInt(final ExecutionTestAudioItem item, final int field) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        // Id 14 reads the item's id; no int setter has a case for it, so writes with 14 go to the
        // superclass.
        case 14:
            return item.getId();
        case 0x2152:
            return item.getPortIndex();
        case 0x2153:
            return item.getBlock();
        case 0x2155:
            return item.getChannelCount();
        default:
            return super.getInt(item, field);
        }
    }

    /**
     * Goes through the item's setters, unlike setIntInternal, which assigns the fields.
     */
    public void setInt(final ExecutionTestAudioItem item, final int field, final int i) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2152:
            item.setPortIndex(i);
            break;
        case 0x2153:
            item.setBlock(i);
            break;
        case 0x2155:
            item.setChannelCount(i);
            break;
        default:
            super.setInt(item, field, i);
            break;
        }
    }

    /**
     * Routes to the item's apply methods, the third write path beside the Internal and set
     * variants.
     */
    public void applyInt(final ExecutionTestAudioItem item, final int field, final int i) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2152:
            item.applyPortIndex(i);
            break;
        case 0x2153:
            item.applyBlock(i);
            break;
        case 0x2155:
            item.applyChannelCount(i);
            break;
        default:
            super.applyInt(item, field, i);
            break;
        }
    }

    protected void setBooleanInternal(final ExecutionTestAudioItem item, final int field, final boolean value) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        // Only id 0x2154 is a boolean field of this type.
        case 0x2154:
            item.compressed = value;
            break;
        default:
            super.setBooleanInternal(item, field, value);
            break;
        }
    }

    public boolean getBoolean(final ExecutionTestAudioItem item, final int field) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2154:
            return item.isCompressed();
        default:
            return super.getBoolean(item, field);
        }
    }

    public void setBoolean(final ExecutionTestAudioItem item, final int field, final boolean value) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2154:
            item.setCompressed(value);
            break;
        default:
            super.setBoolean(item, field, value);
            break;
        }
    }

    public void applyBoolean(final ExecutionTestAudioItem item, final int field, final boolean value) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2154:
            item.applyCompressed(value);
            break;
        default:
            super.applyBoolean(item, field, value);
            break;
        }
    }

    protected void setDoubleArrayInternal(final ExecutionTestAudioItem item, final int field, final double[] da) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2156:
            // The array reference is stored as given, not copied.
            item.data = da;
            break;
        default:
            super.setDoubleArrayInternal(item, field, da);
            break;
        }
    }

    public double[] getDoubleArray(final ExecutionTestAudioItem item, final int field) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2156:
            return item.getData();
        default:
            return super.getDoubleArray(item, field);
        }
    }

    public void setDoubleArray(final ExecutionTestAudioItem item, final int field, final double[] da) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2156:
            item.setData(da);
            break;
        default:
            super.setDoubleArray(item, field, da);
            break;
        }
    }

    public void applyDoubleArray(final ExecutionTestAudioItem item, final int field, final double[] da) {
        assert NitroTestSuite.checkTest(item != null);
        assert NitroTestSuite.checkTest(field != 0);
        switch (field) {
        case 0x2156:
            item.applyData(da);
            break;
        default:
            super.applyDoubleArray(item, field, da);
            break;
        }
    }

    @Override
    protected void setIntInternal(final com.drarovan.ramona.core.DataModel model, final int field, final int i) {
        // The cast throws ClassCastException for any model that is not an ExecutionTestAudioItem;
        // the typed overload does the switch.
        setIntInternal((ExecutionTestAudioItem) model, field, i);
    }

    @Override
    public int getInt(final com.drarovan.ramona.core.DataModel model, final int field) {
        return getInt((ExecutionTestAudioItem) model, field);
    }

    @Override
    public void applyDoubleArray(final com.drarovan.ramona.core.Res res, final int field, final double[] da) {
        applyDoubleArray((ExecutionTestAudioItem) res, field, da);
    }

    @Override
    public void setDoubleArray(final com.drarovan.ramona.core.Res res, final int field, final double[] da) {
        setDoubleArray((ExecutionTestAudioItem) res, field, da);
    }

    @Override
    protected void setDoubleArrayInternal(final com.drarovan.ramona.core.Res res, final int field, final double[] da) {
        setDoubleArrayInternal((ExecutionTestAudioItem) res, field, da);
    }

    @Override
    public double[] getDoubleArray(final com.drarovan.ramona.core.Res res, final int field) {
        return getDoubleArray((ExecutionTestAudioItem) res, field);
    }

    @Override
    public void applyInt(final com.drarovan.ramona.core.Res res, final int field, final int i) {
        applyInt((ExecutionTestAudioItem) res, field, i);
    }

    @Override
    public void setInt(final com.drarovan.ramona.core.Res res, final int field, final int i) {
        setInt((ExecutionTestAudioItem) res, field, i);
    }

    @Override
    protected void setIntValueInternal(final com.drarovan.ramona.core.Res res, final int field, final int i) {
        // The value-style internal setter shares the int switch of setIntInternal, so both write
        // the same fields.
        setIntInternal((ExecutionTestAudioItem) res, field, i);
    }

    @Override
    public int getIntValue(final com.drarovan.ramona.core.Res res, final int field) {
        // Shares getInt's switch, so id 14 also yields the item's id here.
        return getInt((ExecutionTestAudioItem) res, field);
    }

    @Override
    public void applyBoolean(final com.drarovan.ramona.core.Res res, final int field, final boolean value) {
        applyBoolean((ExecutionTestAudioItem) res, field, value);
    }

    @Override
    public void setBoolean(final com.drarovan.ramona.core.Res res, final int field, final boolean value) {
        setBoolean((ExecutionTestAudioItem) res, field, value);
    }

    @Override
    protected void setBooleanInternal(final com.drarovan.ramona.core.Res res, final int field, final boolean value) {
        setBooleanInternal((ExecutionTestAudioItem) res, field, value);
    }

    @Override
    public boolean getBoolean(final com.drarovan.ramona.core.Res res, final int field) {
        return getBoolean((ExecutionTestAudioItem) res, field);
    }

    @Override
    protected com.drarovan.ramona.core.DataModel createItem() {
        // Item creation goes through createValue, which returns a new ExecutionTestAudioItem.
        return createValue();
    }
}
