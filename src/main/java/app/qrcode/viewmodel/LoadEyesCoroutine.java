/*
 * Builds the catalogue of eye styles offered for a QR code, decoding one bitmap per style from
 * drawable resources through the view model's Application context. create and invoke each make a
 * fresh instance bound to the same view model. invokeSuspend does all its work at once without
 * suspending, so every call reloads all thirteen bitmaps and returns a new mutable list.
 */
package app.qrcode.viewmodel;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.github.sumimakito.awesomeqr.option.eye.Eye;
import app.resources3.DrawableIds;
import util.EmailValidator;

@DebugMetadata(c = "com.example.qrcodeui.data.viewmodels.DataViewModel$loadEyes$2", f = "DataViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadEyesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the Application context for every bitmap load, so it must be non-null before
    // invokeSuspend runs.
    public final DataViewModel viewModel;

    public LoadEyesCoroutine(DataViewModel dataViewModel, Continuation<? super LoadEyesCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.viewModel = dataViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadEyesCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is loaded after an
        // error.
        ResultKt.throwOnFailure(obj);
        // Position 0 is null and each later position k holds an Eye with id k, so a list index can
        // serve as the id. The drawables are not in numeric order: id 1 uses ic_eye_21 and id 6
        // uses ic_eye_8. The boolean flag is true only for ids 4, 7, 10, 12 and 13.
        return new ArrayList<>(Arrays.asList(new Eye[]{null, new Eye(1, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_21, this.viewModel.getApplication())), new Eye(2, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_2, this.viewModel.getApplication())), new Eye(3, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_3, this.viewModel.getApplication())), new Eye(4, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_4, this.viewModel.getApplication())), new Eye(5, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_5, this.viewModel.getApplication())), new Eye(6, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_8, this.viewModel.getApplication())), new Eye(7, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_10, this.viewModel.getApplication())), new Eye(8, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_12, this.viewModel.getApplication())), new Eye(9, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_14, this.viewModel.getApplication())), new Eye(10, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_15, this.viewModel.getApplication())), new Eye(11, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_16, this.viewModel.getApplication())), new Eye(12, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_19, this.viewModel.getApplication())), new Eye(13, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_20, this.viewModel.getApplication()))}));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new LoadEyesCoroutine(this.viewModel, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }
}
