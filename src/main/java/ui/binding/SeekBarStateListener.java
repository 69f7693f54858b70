/*
 * Publishes each seek bar position the user sets twice, as the raw integer and as a float one
 * tenth of it, and flags touch tracking in a boolean LiveData.
 */
package ui.binding;

import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

public final class SeekBarStateListener  implements SeekBar.OnSeekBarChangeListener{
		public final MutableLiveData<Integer> progressInt;
		public final MutableLiveData<Boolean> state;
		public final MutableLiveData<Float> progressValue1;

		public SeekBarStateListener(MutableLiveData<Integer> progressInt, MutableLiveData<Float>progressValue1, MutableLiveData<Boolean> state) {
			this.progressInt = progressInt;
			this.state = state;
			this.progressValue1 = progressValue1;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Both values are set together and only for changes the user makes; progress 25 sets
			// 25 and 2.5.
			if (fromUser){
				progressInt.setValue(progress);
				progressValue1.setValue(((float) progress) / 10);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// The flag is true while the thumb is held and false after release.
			state.postValue(true);
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			state.postValue(false);
		}
	}
