/**
 * Runs one step of an automated routine each time the base calls update. A dead player pauses the
 * routine, and a status other than constants[1] or a nearly full inventory stops it. Otherwise the
 * player travels to map 74, then picks target and option, uses item 17 on low mp, and uses item 16
 * on low hp unless effect 21 still has at least two seconds left.
 */
public final class DanhHeo
extends AutoBase
{
    /**
     * Filled once by the static initializer; update reads fixed indexes, so moving a value changes
     * behaviour.
     */
    private static int[] constants;

    static
    {
        initConstants();
    }

    public DanhHeo()
    {
        super();
        super.init();
    }

    @Override
    protected final void update()
    {
        Char player;
        if (isNotPositive((player = Char.myChar()).hp))
        {
            // constants[0] is 1, so this always passes true.
            AutoBase.setPaused(constants[0] != 0);
            return;
        }
        // The inventory test needs at least two free slots: with 10 slots, count must be 8 or
        // less.
        if (isEqual(player.status, constants[1])
                && isLessThan(player.inventory.count, player.inventory.items.length - constants[0]))
        {
            if (!isEqual(GameScreen.mapId, constants[2]))
            {
                // Returning after travel means targeting waits until a later call finds the player
                // on map 74.
                goTo(constants[2], constants[13], constants[4], constants[4]);
                return;
            }
            selectTarget(constants[3], constants[4]);
            selectOption(constants[5]);
            // Integer division: maxMp 101 gives a threshold of 50.
            if (isLessThan(Char.myChar().mp, Char.myChar().maxMp / constants[6]))
            {
                Char.myChar().useItem(constants[7]);
            }
            // Multiplying before dividing keeps precision: maxHp 100 gives 100 * 3 / 4 = 75.
            if (isLessThan(Char.myChar().hp, Char.myChar().maxHp * constants[8] / constants[9]))
            {
                // Whole seconds, because startTime and duration are subtracted against this value.
                int now = (int) (System.currentTimeMillis() / 1000L);
                int index = constants[10];
                while (isLessThan(index, Char.myChar().effects.size()))
                {
                    Effect effect;
                    // an effect with this id that still has at least two seconds left
                    if (isEqual((effect = (Effect) Char.myChar().effects.elementAt(index)).template.id, constants[11])
                            && isAtLeast(effect.duration - (now - effect.startTime), constants[6]))
                    {
                        return;
                    }
                    index++;
                    if ("   ".length() <= 0)
                    {
                        return;
                    }
                }
                // Reached only when the loop finds no qualifying effect.
                Char.myChar().useItem(constants[12]);
                return;
            }
        }
        else
        {
            AutoBase.stop();
        }
    }

    private static void initConstants()
    {
        constants = new int[14];
        constants[0] = 1;
        constants[1] = 20;
        constants[2] = 74;
        constants[3] = 69;
        constants[4] = -1;
        constants[5] = 221;
        constants[6] = 2;
        constants[7] = 17;
        constants[8] = 3;
        constants[9] = 4;
        constants[10] = 0;
        constants[11] = 21;
        constants[12] = 16;
        constants[13] = -2;
    }

    private static boolean isAtLeast(final int first, final int second)
    {
        return first >= second;
    }

    private static boolean isEqual(final int first, final int second)
    {
        return first == second;
    }

    private static boolean isLessThan(final int first, final int second)
    {
        return first < second;
    }

    private static boolean isNotPositive(final int value)
    {
        return value <= 0;
    }

    @Override
    public final String toString()
    {
        return "Đánh Heo";
    }
}
