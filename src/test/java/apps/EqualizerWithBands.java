package apps;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Robolectric's equalizer with the level range (-1500 to 1500 mB) and the band centre
 * frequencies (60 Hz, 120 Hz, ...) of a device, which its own shadow leaves at 0.
 */
@Implements(Equalizer.class)
public class EqualizerWithBands extends ShadowEqualizer {

	@Override
	protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
		// duplicate leaves the caller's buffer order and position untouched. The key is read in
		// native order.
		ByteBuffer key = parameter.duplicate().order(ByteOrder.nativeOrder());
		if (key.getInt(0) == Equalizer.PARAM_LEVEL_RANGE) {
			return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
					AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500))));
		}
		if (key.getInt(0) == Equalizer.PARAM_CENTER_FREQ) {
			// The second int is the band number. 60000 mHz is shifted left by it, so band 0 is 60
			// Hz, band 1 is 120 Hz and band 4 is 960 Hz.
			return Optional.of(ByteBuffer.wrap(AudioEffect.intToByteArray(60000 << key.getInt(4))));
		}
		return super.getDefaultParameter(parameter);
	}
}
