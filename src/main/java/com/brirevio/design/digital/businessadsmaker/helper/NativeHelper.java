/*
 * Declares a native method whose body comes from a JNI library; calling it before that library
 * loads throws UnsatisfiedLinkError.
 */
package com.brirevio.design.digital.businessadsmaker.helper;

import com.brirevio.design.digital.businessadsmaker.model.DataObjectModel;
import com.brirevio.design.digital.businessadsmaker.model.DataPassModel;

import org.jetbrains.annotations.NotNull;

public final class NativeHelper {
    @NotNull
    public final native DataObjectModel findCoordinate(@NotNull DataPassModel passModel);
}
