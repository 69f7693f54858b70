package ui.binding;

import android.widget.SeekBar;

import androidx.lifecycle.a0_2;

public final class SeekBarFloatTrackingListener implements SeekBar.OnSeekBarChangeListener {

		public final a0_2<Float> progressValue;
		public final a0_2<Boolean> state;

		public SeekBarFloatTrackingListener(a0_2<Float> progressValue, a0_2<Boolean> state) {
		this.progressValue = progressValue;
		this.state = state;
	}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Progress is passed unscaled, so 25 becomes 25.0; changes not made by the user are
			// ignored.
			if (fromUser) progressValue.l((float) progress);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			state.j(true);
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			state.j(false);
		}
	}
