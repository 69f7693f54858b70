/*
 * Shared singleton function with the same body as FontErrorHandler, logging its String argument
 * behind "Font Adapter Error: "; LogoDetailAct hooks it to the view model's errorMessage.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import app.ui.helper.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontErrorLogger extends Lambda implements Function1 {
    public static final FontErrorLogger INSTANCE = new FontErrorLogger();

    public FontErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        AppExtensionsKt.logDebugMarker("Font Adapter Error: " + str);
        return Unit.INSTANCE;
    }
}
