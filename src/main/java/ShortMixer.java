public final class ShortMixer extends BaseMixer {
    private static int[] constants28;

    private ShortMixer(int startIndex, int stopIndex, Frame frame) {
        first = constants28[2];
        second = constants28[3];
        third = constants28[2];
        start = startIndex;
        stop = stopIndex;
        buffer = frame;
        if (inRange(startIndex, frame.limit)) {
            emit(constants28[6]);
        } else {
            emit(constants28[7]);
        }

        // The short cast keeps only the low 16 bits, sign-extended when mask is multiplied.
        mask = (short) constants28[1];
        gain = constants28[8];
        // Both values are the curve's result for the gain, scaled by the mask and shifted back down
        level = mask * GainCurve.level(gain) >> constants28[0];
        // Multiplication binds before >>, so the whole product is shifted.
        output = mask * GainCurve.output(gain) >> constants28[0];
    }
}
