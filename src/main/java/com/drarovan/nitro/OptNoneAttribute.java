/*
 * Function attribute that writes itself under the name optnone.
 */
package com.drarovan.nitro;


final class OptNoneAttribute extends AttributeItem {
    @Override
    String name() {
        return "optnone";
    }
}
