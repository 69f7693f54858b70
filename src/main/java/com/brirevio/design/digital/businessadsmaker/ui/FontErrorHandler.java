/*
 * Singleton one-argument function that casts its argument to String and logs it through
 * logDebugMarker after "Font Adapter Error: "; LogoDetailAct attaches it to searchText.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import app.ui.helper.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontErrorHandler extends Lambda implements Function1 {
    public static final FontErrorHandler INSTANCE = new FontErrorHandler();

    public FontErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        AppExtensionsKt.logDebugMarker("Font Adapter Error: " + str);
        return Unit.INSTANCE;
    }
}
