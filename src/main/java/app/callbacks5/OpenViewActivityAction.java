/*
 * A no-argument action that starts ViewActivity from the captured StoriesActivity, passing an
 * ImageExportArgs built from the captured file and activity.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class OpenViewActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final StoriesActivity $activity;
    public final File $f;

    @Override
    public Unit invoke() {
        // Both captured values are fixed at construction, so every invocation launches with the
        // same file. The result is always Unit.
        AppExtensionsKt.startActivityOptional(this.$activity, ViewActivity.class, new ImageExportArgs(this.$f, this.$activity));
        return Unit.INSTANCE;
    }

    public OpenViewActivityAction(StoriesActivity storiesActivity, File file) {
        // Arity 0, matching Function0.
        super(0);
        this.$activity = storiesActivity;
        this.$f = file;
    }
}
