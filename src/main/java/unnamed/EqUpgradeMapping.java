/*
 * Converts an EQ-2 preset into an EQ+ one. The low and high band settings go to EQ+ bands one and
 * two; every other EQ+ parameter is set to a fixed value.
 */
package unnamed;

import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

class EqUpgradeMapping extends PresetConvertingDevice {

    EqUpgradeMapping() {
        super("Upgrade to EQ+", CoreDeviceRegistry.eq2Device, CoreDeviceRegistry.eqPlusDevice);
    }

    @Override
    protected void mapSubDevices() {
        mapParameter("LO_GAIN", "GAIN1");
        mapParameter("LO_FREQ", "FREQ1");
        // Q values go through QScaling instead of being copied as they are, unlike gain and
        // frequency.
        mapDoubleParameter("LO_Q", "Q1", (DecimalValueConverter) QScaling::apply);
        mapEnumParameter("TYPE1", "TYPE1");
        mapBoolParameter("LO_ENABLE", "ENABLE1");

        mapParameter("HI_GAIN", "GAIN2");
        mapParameter("HI_FREQ", "FREQ2");
        mapDoubleParameter("HI_Q", "Q2", (DecimalValueConverter) QScaling::apply);
        mapEnumParameter("HI_TYPE", "TYPE2");
        mapBoolParameter("HI_ENABLE", "ENABLE2");

        // The remaining settings get fixed values, since there is no EQ-2 setting to take them
        // from.
        setBoolParameter("ADAPTIVE_Q", false);
        setBoolParameter("SOLO", false);
        // Bands three to eight all get the same type value.
        setEnumParameter("TYPE3", 13);
        setEnumParameter("TYPE4", 13);
        setEnumParameter("TYPE5", 13);
        setEnumParameter("TYPE6", 13);
        setEnumParameter("TYPE7", 13);
        setEnumParameter("TYPE8", 13);
        setEnumParameter("DECIBEL_RANGE", 20);
        setDoubleParameter("OUTPUT_GAIN", 0);
        setDoubleParameter("GLOBAL_SHIFT", 0);
        setBoolParameter("SHOW_PRE", true);
        setBoolParameter("SHOW_POST", true);
    }

}
