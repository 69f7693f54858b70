package app.qrcode.viewmodel;

import com.android.billingclient.api.c1_2;

import taldavo.EyeItem;
import app.resources3.DrawableIds;
import util.EmailValidator;

@il.e_2(c = "com.example.qrcodeui.data.viewmodels.DataViewModel$loadEyes$2", f = "DataViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadEyesCoroutine extends il.h_2 implements ol.p_2 {
    public final DataViewModel viewModel;

    public LoadEyesCoroutine(DataViewModel dataViewModel, gl.d_2<? super LoadEyesCoroutine> continuation) {
        super(continuation);
        this.viewModel = dataViewModel;
    }

    @Override
    public final gl.d_2<dl.o_2> a(Object obj, gl.d_2<?> continuation) {
        // Each call builds a new instance carrying the same view model, so every start has its own
        // state.
        return (gl.d_2<dl.o_2>) (gl.d_2) new LoadEyesCoroutine(this.viewModel, (gl.d_2) continuation);
    }

    @Override
    public final Object j(Object obj) {
        a8.d_2.x(obj);
        // Index 0 is null, so an item with id n sits at position n for ids 1 to 13. Drawable
        // numbers skip and do not follow ids (id 1 uses ic_eye_21). All thirteen bitmaps are
        // loaded on every run, each through the view model's Application.
        return c1_2.e(new EyeItem[]{null, new EyeItem(1, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_21, this.viewModel.getApplication())), new EyeItem(2, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_2, this.viewModel.getApplication())), new EyeItem(3, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_3, this.viewModel.getApplication())), new EyeItem(4, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_4, this.viewModel.getApplication())), new EyeItem(5, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_5, this.viewModel.getApplication())), new EyeItem(6, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_8, this.viewModel.getApplication())), new EyeItem(7, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_10, this.viewModel.getApplication())), new EyeItem(8, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_12, this.viewModel.getApplication())), new EyeItem(9, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_14, this.viewModel.getApplication())), new EyeItem(10, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_15, this.viewModel.getApplication())), new EyeItem(11, false, EmailValidator.loadBitmap(DrawableIds.ic_eye_16, this.viewModel.getApplication())), new EyeItem(12, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_19, this.viewModel.getApplication())), new EyeItem(13, true, EmailValidator.loadBitmap(DrawableIds.ic_eye_20, this.viewModel.getApplication()))});
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored. p2 is passed on as the continuation.
        return new LoadEyesCoroutine(this.viewModel, (gl.d_2) p2).j(dl.o_2.a);
    }
}
