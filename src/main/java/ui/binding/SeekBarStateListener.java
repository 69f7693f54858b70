package ui.binding;

import android.widget.SeekBar;

import androidx.lifecycle.a0_2;

public final class SeekBarStateListener  implements SeekBar.OnSeekBarChangeListener{
		public final a0_2<Integer> progressInt;
		public final a0_2<Boolean> state;
		public final a0_2<Float> progressValue1;

		public SeekBarStateListener(a0_2<Integer> progressInt, a0_2<Float>progressValue1, a0_2<Boolean> state) {
			this.progressInt = progressInt;
			this.state = state;
			this.progressValue1 = progressValue1;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// User changes feed both outputs, raw and scaled by a tenth: progress 25 gives 25 and
			// 2.5.
			if (fromUser){
				progressInt.l(progress);
				progressValue1.l(((float) progress) / 10);
			}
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
