/*
 * Preset conversion from eq2Device to eq5Device that maps LO_ settings to band 1 and HI_ settings
 * to band 5, then switches bands 2 to 4 off.
 */
package unnamed;

import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

class Eq5UpgradeMapping extends PresetConvertingDevice
{
    Eq5UpgradeMapping() {
        super("Upgrade to EQ5", CoreDeviceRegistry.eq2Device, CoreDeviceRegistry.eq5Device);
    }

    @Override
    protected void mapSubDevices() {
        this.mapParameter("LO_GAIN", "GAIN1");
        this.mapParameter("LO_FREQ", "FREQ1");
        this.mapParameter("LO_Q", "Q1");
        this.mapEnumParameter("TYPE1", "TYPE1");
        this.mapBoolParameter("LO_ENABLE", "ENABLE1");
        this.mapParameter("HI_GAIN", "GAIN5");
        this.mapParameter("HI_FREQ", "FREQ5");
        this.mapParameter("HI_Q", "Q5");
        this.mapEnumParameter("HI_TYPE", "TYPE5");
        this.mapBoolParameter("HI_ENABLE", "ENABLE5");
        // Bands 2 to 4 have no mapped source, so each is given an explicit false enable instead of
        // being mapped.
        this.setBoolParameter("ENABLE2", false);
        this.setBoolParameter("ENABLE3", false);
        this.setBoolParameter("ENABLE4", false);
    }
}
