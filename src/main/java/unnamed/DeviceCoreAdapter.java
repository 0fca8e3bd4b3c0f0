/*
 * CoreAdapter whose master object is the given TrackView; it adds nothing else.
 */
package unnamed;

import com.drarovan.ramona.core.CoreAdapter;

public class DeviceCoreAdapter extends CoreAdapter {

    public DeviceCoreAdapter(final TrackView master) {
        super(master);
    }
}
