package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;
import app.ui.helper.AppExtensionsKt;
import app.lang.Unit;
import app.functions.Function0;
import app.jvm.Lambda;

import java.io.File;

/**
 * Opens ViewActivity for the exported file, passing an ImageExportArgs built from the file and
 * this activity. Always returns Unit.
 */
public final class OpenViewActivityAction extends Lambda implements Function0 {
    public final StoriesActivity $activity;
    public final File $f;

    @Override
    public Object invoke() {
        AppExtensionsKt.startActivityOptional(this.$activity, ViewActivity.class, new ImageExportArgs(this.$f, this.$activity));
        return Unit.INSTANCE;
    }

    public OpenViewActivityAction(StoriesActivity storiesActivity, File file) {
        super(0);
        this.$activity = storiesActivity;
        this.$f = file;
    }
}
