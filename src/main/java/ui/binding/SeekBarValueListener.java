package ui.binding;

import android.widget.SeekBar;

import androidx.lifecycle.a0_2;

public final class SeekBarValueListener  implements SeekBar.OnSeekBarChangeListener{
		public final a0_2<Float> progressValue1;
		public final a0_2<Boolean> state;
        public  SeekBarValueListener(a0_2<Float> progressValue1,a0_2<Boolean> mutableLiveData){
            this.progressValue1  = progressValue1;
            this.state = mutableLiveData;
        };
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Only user changes are forwarded, scaled by a tenth: progress 25 becomes 2.5.
			if (fromUser)
				progressValue1.l(((float) progress) / 10);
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
