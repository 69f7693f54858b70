/*
 * Works on the same shared ProgressDialogs state as the redo task, in the other direction. The
 * last redoPaths entry becomes the newest entry of both paths and blackListPaths. Only drawCanvas
 * is wiped before the replay; blackListCanvas is drawn over as it stands. The dialog shows and
 * hides as in the redo task.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.util.Log;

import app.util.StringBuilders;

// Moves the newest redo path back onto the drawing and repaints both canvases.
public final class UndoTask extends AsyncTask<String, Void, String> {
    public final ProgressDialogs view;

    @Override
    protected void onPostExecute(String string) {
        this.view.progressDialog.dismiss();
        this.view.invalidate();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(this.view.redoPaths.size() > 0 && this.view.paths.size() > 0 && this.view.paths.size() > 0) {
            this.view.progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(String[] params) {
        if (this.view.redoPaths.size() > 0) {
            this.view.paths.add(this.view.redoPaths.get(this.view.redoPaths.size()-1));

            // The same object goes into both lists, keeping their lengths in step.
            this.view.blackListPaths.add(this.view.redoPaths.get(this.view.redoPaths.size()-1));

            // remove(Object) drops the first element equal to the last entry.
            this.view.redoPaths.remove(this.view.redoPaths.get(this.view.redoPaths.size() - 1));
        }
        Log.e("qwerty12","Redo= "+this.view.redoPaths.size()+" , BlackList="+this.view.blackListPaths.size());
        this.view.drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // In draw mode 1, modePath is drawn with paint and blackListPaint; otherwise path is drawn
        // with paint on both canvases.
        if (ProgressDialogs.drawMode == 1) {
            this.view.drawCanvas.drawPath(view.modePath, this.view.paint);
            this.view.blackListCanvas.drawPath(view.modePath, this.view.blackListPaint);
            String TAG = this.view.tag;
            StringBuilder stringBuilder = StringBuilders.createBuilder("onDraw: mPathLis");
            ListLogger.logListSize(this.view.paths,stringBuilder,TAG);
            // There is no catch here, so a blackListPaths shorter than paths ends the task with an
            // exception.
            for (int i = 0; i < this.view.paths.size(); i++) {
                this.view.drawCanvas.drawPath(this.view.paths.get(i).path, this.view.paths.get(i).paint);
                this.view.blackListCanvas.drawPath(this.view.blackListPaths.get(i).path, this.view.blackListPaths.get(i).paint);
            }
        } else {
            this.view.drawCanvas.drawPath(view.path, this.view.paint);
            this.view.blackListCanvas.drawPath(view.path, this.view.paint);
            String TAG = this.view.tag;
            StringBuilder stringBuilder = StringBuilders.createBuilder("onDraw: mPathLis");
            ListLogger.logListSize(this.view.paths,stringBuilder,TAG);
            for (int i = 0; i < this.view.paths.size(); i++) {
                this.view.drawCanvas.drawPath(this.view.paths.get(i).path, this.view.paths.get(i).paint);
                this.view.blackListCanvas.drawPath(this.view.blackListPaths.get(i).path, this.view.blackListPaths.get(i).paint);
            }
        }
        return "Executed";
    }

    public UndoTask(ProgressDialogs progress) {
        super();
        this.view = progress;
    }
}
