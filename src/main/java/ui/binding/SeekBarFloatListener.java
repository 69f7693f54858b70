/*
 * Mirrors a seek bar into LiveData: progress the user sets becomes a float with no scaling, and
 * touch tracking sets a boolean to true at the start and false at the stop.
 */
package ui.binding;

import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

public final class SeekBarFloatListener implements SeekBar.OnSeekBarChangeListener {

		public final MutableLiveData<Float> progressValue;
		public final MutableLiveData<Boolean> state;

		public SeekBarFloatListener(MutableLiveData<Float> progressValue, MutableLiveData<Boolean> state) {
			this.progressValue = progressValue;
			this.state = state;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Changes made in code are ignored, so setting the bar from the data does not feed
			// back; progress 25 gives 25.0.
			if (fromUser) progressValue.setValue((float) progress);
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
