/*
 * Declares the model of a clip slot: its name, its start and end indices, and its loop and playing
 * flags, each paired with the property or parameter object that holds it, plus its content, its
 * entries and its parent modulation source.
 */
package unnamed;

import java.util.List;

public interface ClipSlot3 extends ModulationSource4 {

    com.drarovan.ramona.core.TextProperty getNameProperty();

    ModulationSource4 getParentSource();

    com.drarovan.ramona.core.ResParameter getResParameter();

    int getStartIndex();

    void setStartIndex(int index);

    com.drarovan.ramona.core.IntegerProperty getStartIndexProperty();

    int getEndIndex();

    void setEndIndex(int index);

    com.drarovan.ramona.core.IntegerProperty getEndIndexProperty();

    boolean isLooped();

    com.drarovan.ramona.core.BooleanValueParameter getLoopedParameter();

    boolean isPlaying();

    com.drarovan.ramona.core.BooleanValueParameter getPlayingParameter();

    SlotContent getContent();

    List getEntries();
}
