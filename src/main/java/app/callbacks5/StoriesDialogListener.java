/*
 * Listener for the story screen's custom dialog. Primary and image clicks only dismiss it, close
 * and dismiss callbacks do nothing, and the secondary click opens the user details screen to get a
 * result back.
 */
package app.callbacks5;

import android.content.Intent;

import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.UserDetails;

public final class StoriesDialogListener implements CustomDialog.CustomDialogListener {
    public final StoriesActivity activity;

    public StoriesDialogListener(StoriesActivity storiesActivity) {
        this.activity = storiesActivity;
    }

    @Override // com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog.CustomDialogListener
    public final void onPrimaryClick(CustomDialog customDialog) {
        customDialog.dismiss();
    }

    @Override // com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog.CustomDialogListener
    public final void onSecondaryClick(CustomDialog customDialog) {
        // The dialog is dismissed before the new screen starts.
        customDialog.dismiss();
        Intent intent = new Intent(this.activity, (Class<?>) UserDetails.class);
        // The isFromDialog extra is true and the request code is 3030. StoriesActivity's result
        // handling must check for the same code to recognise this return.
        intent.putExtra("isFromDialog", true);
        this.activity.startActivityForResult(intent, 3030);
    }

    @Override // com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog.CustomDialogListener
    public final void onCloseClick(CustomDialog customDialog) {
    }

    @Override // com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog.CustomDialogListener
    public final void onImageClick(CustomDialog customDialog) {
        customDialog.dismiss();
    }

    @Override // com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog.CustomDialogListener
    public final void onDismiss() {
    }
}
