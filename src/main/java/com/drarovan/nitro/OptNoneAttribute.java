package com.drarovan.nitro;

import com.drarovan.ramona.core.AttributeItem;

/**
 * Function attribute written as the keyword "optnone".
 */
final class OptNoneAttribute extends AttributeItem {
    @Override
    String getKeyword() {
        return "optnone";
    }
}
