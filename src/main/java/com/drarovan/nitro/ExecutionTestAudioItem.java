package com.drarovan.nitro;

import unnamed.ObjectType2;

/**
 * The audio buffer item of an execution test, described by ExecutionTestAudio.
 */
public class ExecutionTestAudioItem extends AudioPort {
    public ExecutionTestAudioItem() {
    }

    @Override
    public ObjectType2 getType() {
        return ExecutionTestAudio.INSTANCE;
    }
}
