/*
 * Turns seek bar progress the user sets into a float one tenth of it, and reports touch tracking
 * as true at the start and false at the stop.
 */
package ui.binding;

import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

public final class SeekBarValueListener  implements SeekBar.OnSeekBarChangeListener{
		public final MutableLiveData<Float> progressValue1;
		public final MutableLiveData<Boolean> state;
        public  SeekBarValueListener(MutableLiveData<Float> progressValue1,MutableLiveData<Boolean> mutableLiveData){
            this.progressValue1  = progressValue1;
            this.state = mutableLiveData;
        };
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Dividing as a float keeps the fraction: progress 7 gives 0.7, where integer division
			// would give 0.
			if (fromUser)
				progressValue1.setValue(((float) progress) / 10);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			state.postValue(true);
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			state.postValue(false);
		}
	}
