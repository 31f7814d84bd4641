public final class Sequencer
		extends Worker
		implements Handler
{
	private static int[] constants7;

	public final void handle(int message, Object data) {
        switch (message) {

            case 1000:
                refresh();
                return;

            case 1001:
                Display.getInstance().reset();
                Session.current.update();
                break;

            default:
                break;
        }
    }

	@Override
	public final void cleanup() {
		Cache.clear();
		// Requests collection once the cache is emptied; the JVM may ignore it.
		System.gc();

		super.cleanup();

		// becomes active as soon as one option is set
		for (int i = constants7[21]; lessThan(i, this.options.length); i++) {
            if (!isNotNull6(this.options[i])) continue;
			this.active = constants7[21] != (0);
			break;
		}

		// Engine cleanup runs only when the option scan above set active.
		if (isNonZero(this.active ? 1 : 0))
			Engine.getInstance().cleanup();
	}

	public static Sequencer getInstance() {
		// Created on first call; later calls return the same instance.
		if (isNull(Sequencer.instance))
			Sequencer.instance = new Sequencer();

		return Sequencer.instance;
	}

	private static boolean lessThan(int a, int b)
	{
		return a < b;
	}

	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}

}
