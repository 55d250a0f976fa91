package cutout.rmc2.validator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class DependencyCheckerTest {

	@Test
	void findsMplayerAndLameButNoCodecs() {
		// mplayer and lame are installed here; w32codecs is not packaged in Debian
		assertArrayEquals(new boolean[] { true, true, false }, new DependencyChecker().checkDependencies());
	}
}
