/*
 * Works on the shared lists and canvases of a ProgressDialogs view. The progress dialog is shown
 * before the work, the list move and full repaint run on the background thread, and the dialog is
 * dismissed and the view invalidated afterwards on the UI thread. The repaint draws the
 * in-progress path, then replays every remaining entry of paths and blackListPaths by matching
 * index.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.util.Log;

import app.util.StringBuilders;

// Moves the newest drawn path onto the redo list and repaints both canvases.
public final class RedoTask extends AsyncTask<String, Void, String> {
    public final ProgressDialogs view;

    @Override
    protected void onPostExecute(String string) {
        this.view.progressDialog.dismiss();
        this.view.invalidate();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown only when redoPaths and paths both have entries.
        if(this.view.redoPaths.size() > 0 && this.view.paths.size() > 0 && this.view.paths.size() > 0) {
            this.view.progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(String[] params) {
        if (this.view.paths.size() > 0) {
            try {
                this.view.redoPaths.add(this.view.paths.get(this.view.paths.size() - 1));
                // remove(Object) drops the first element equal to the last one, not necessarily
                // the last position.
                this.view.paths.remove(this.view.paths.get(this.view.paths.size() - 1));
                // If blackListPaths is empty this throws, but the path has already moved to
                // redoPaths.
                this.view.blackListPaths.remove(this.view.blackListPaths.get(this.view.blackListPaths.size() - 1));
            } catch (Exception e) {
                // A failure during the move is only printed; the repaint below still runs.
                e.printStackTrace();
            }
        }
        Log.e("qwerty12","Redo= "+this.view.redoPaths.size()+" , BlackList="+this.view.blackListPaths.size());
        // Both canvases are wiped before every path is replayed.
        this.view.drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        this.view.blackListCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // In draw mode 1, modePath is drawn with paint and blackListPaint. Otherwise path is drawn
        // with paint on both canvases.
        if (ProgressDialogs.drawMode == 1) {
            this.view.drawCanvas.drawPath(view.modePath, this.view.paint);
            this.view.blackListCanvas.drawPath(view.modePath, this.view.blackListPaint);
            String TAG = this.view.tag;
            StringBuilder stringBuilder = StringBuilders.createBuilder("onDraw: mPathLis");
            ListLogger.logListSize(this.view.paths,stringBuilder,TAG);
            try {
                for (int i = 0; i < this.view.paths.size(); i++) {
                    this.view.drawCanvas.drawPath(this.view.paths.get(i).path, this.view.paths.get(i).paint);
                    // blackListPaths is read at the same index as paths; if it is shorter, the
                    // exception is caught and the replay stops there.
                    this.view.blackListCanvas.drawPath(this.view.blackListPaths.get(i).path, this.view.blackListPaths.get(i).paint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.view.drawCanvas.drawPath(view.path, this.view.paint);
            this.view.blackListCanvas.drawPath(view.path, this.view.paint);
            String TAG = this.view.tag;
            StringBuilder stringBuilder = StringBuilders.createBuilder("onDraw: mPathLis");
            ListLogger.logListSize(this.view.paths,stringBuilder,TAG);
            try {
                for (int i = 0; i < this.view.paths.size(); i++) {
                    this.view.drawCanvas.drawPath(this.view.paths.get(i).path, this.view.paths.get(i).paint);
                    this.view.blackListCanvas.drawPath(this.view.blackListPaths.get(i).path, this.view.blackListPaths.get(i).paint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // onPostExecute ignores this result.
        return "Executed";
    }

    public RedoTask(ProgressDialogs progress) {
        super();
        this.view = progress;
    }
}
