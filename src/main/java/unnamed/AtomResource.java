/*
 * Marker type: an AtomResource is a Res and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface AtomResource extends Res {

}
