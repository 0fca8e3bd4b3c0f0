package com.drarovan.flt.app;

import unnamed.KeyHandle;
import unnamed.LicenseManager;

/**
 * The licensing of the running application as the trial status widget sees it: the license
 * manager, the state of the trial and the filters of the licence list. It is the application
 * object, reached like {@link AppContext}.
 */
public interface LicensingService
{
    static LicensingService getInstance()
    {
        return (LicensingService) Application.getInstance();
    }

    LicenseManager getLicenseManager();

    TrialState getTrialState();

    /**
     * Which versions the licence list shows.
     */
    KeyHandle getVersionFilterSetting();

    /**
     * Which kinds of licence the licence list shows.
     */
    KeyHandle getTypeFilterSetting();
}
