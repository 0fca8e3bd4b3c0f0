/*
 * A resource that exposes a channel's pass-through value, its mute and solo boolean parameters,
 * and its channel source.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChannelSource;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.Res;

public interface ChannelContext extends Res {

   PassThroughValue passThrough();

   BooleanValueParameter muted();

   BooleanValueParameter soloed();

   ChannelSource channelSource();
}
