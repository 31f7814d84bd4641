/*
 * Drives each auto mode through the mod menu on a client logged in to the GameServer that
 * WorldTest starts. It then waits for the effects on both sides: the client's map, focus and chat,
 * and the server's character, bag and mobs. The class logs in once before all tests and out once
 * after them. After every test it picks the stop entry and waits a second, so the next test starts
 * with no mode running. Most tests first use goTo to put the character on a known map, zone 0 and
 * spot.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each auto mode chosen from the mod menu of the running program, logged in to the stand-in. */
public class AutoModesTest {
    private static Char me;

    @BeforeClass
    public static void login() throws Exception {
        if (GameScreen.active) {
            // log out of an earlier test's session
            GameScreen.getInstance().handle(1006, null);
        }
        WorldTest.start();
        // The client's own character, whose focus, quest and progress the tests read.
        me = WorldTest.loggedIn();
    }

    @AfterClass
    public static void logout() {
        GameScreen.getInstance().handle(1006, null);
        System.clearProperty("server");
    }

    @After
    public void stop() throws Exception {
        // Picking this entry ends whatever mode the test started, and the sleep waits a second
        // before the next test.
        ModMenuTest.openEntry("Dừng auto");
        Thread.sleep(1000);
    }

    /**
     * The server's record of the logged-in character, id 1, which holds its position, hp, mp, bag,
     * turns, menu and quest state.
     */
    private static GameServer.Chr server() {
        return WorldTest.server.find(1);
    }

    private static void goTo(int map, int x, int y) throws Exception {
        Service.getInstance().changeMap(map);
        Service.getInstance().changeZone(0);
        Char.moveTo(x, y);
        // Waits until the client reports the new map and zone 0 and the server has the character
        // at x. y is not checked.
        Program.waitFor(() -> GameScreen.mapId == map && GameScreen.zoneId == 0 && server().x == x);
    }

    /**
     * The server-side mob with this id, or null when no mob has it.
     */
    private static GameServer.Mob mob(int id) {
        for (GameServer.Mob mob : WorldTest.server.mobs) {
            if (mob.id == id) {
                return mob;
            }
        }
        return null;
    }

    /**
     * The count of the first bag stack with this template id, or 0 when there is none.
     */
    private static int bagCount(int templateId) {
        for (GameServer.Item item : server().bag) {
            if (item.templateId == templateId) {
                return item.count;
            }
        }
        return 0;
    }

    @Test
    public void danhHeoGoesToMap74TargetsMob69AndUsesPotions() throws Exception {
        goTo(70, 1500, 528);
        // Sets low hp and mp on the server, and mob 3 to 150 hp with status 5, so the waits below
        // can see potions 16 and 17 spent and damage done.
        server().hp = 300;
        server().mp = 100;
        mob(3).hp = 150;
        mob(3).status = 5;
        int hpPotions = bagCount(16);
        int mpPotions = bagCount(17);
        ModMenuTest.openEntry("Đánh Heo");
        // The mode must move to map 74 and focus a mob, and that mob must be of kind 69.
        Program.waitFor(() -> GameScreen.mapId == 74 && me.mobFocus != null);
        assertEquals(69, me.mobFocus.kind);
        Program.waitFor(() -> bagCount(16) < hpPotions && bagCount(17) < mpPotions);
        // The server's copy of the focused mob must drop below 150 hp.
        Program.waitFor(() -> mob(me.mobFocus.mobId).hp < 150);
    }

    @Test
    public void autoWaitPkWalksToItsSpotAndSendsItsLine() throws Exception {
        goTo(70, 1400, 500);
        ModMenuTest.openEntry("Auto đứng chờ pk");
        // The mode walks from (1400, 500) to its spot (1500, 528), and its line then appears in
        // the client's chat.
        Program.waitFor(() -> server().x == 1500 && server().y == 528);
        Program.waitFor(() -> GameScreen.chat.items.contains("Lan: chao a. e dung day tu chieu"));
    }

    @Test
    public void pkBossPicksTheAllowedItemAndFightsTheBoss() throws Exception {
        goTo(90, 500, 330);
        ModMenuTest.openEntry("PK Boss");
        // One item of template 40 goes into the bag while one ground item stays, and the one left
        // has type 19.
        Program.waitFor(() -> bagCount(40) == 1 && GameScreen.items.size() == 1);
        assertEquals(19, ((GroundItem) GameScreen.items.elementAt(0)).kind.type);
        // Then mob 7 takes damage and falls below 2000 hp.
        Program.waitFor(() -> mob(7).hp < 2000);
    }

    @Test
    public void biCuuSatAsksItsMapAndZoneAndGoesThere() throws Exception {
        goTo(70, 1500, 528);
        ModMenuTest.openEntry("Bị Cừu Sát !");
        // An empty zone field leaves no mode set. A second try with zone 1 takes the character to
        // map 74, zone 1.
        ModMenuTest.type("74", "");
        ModMenuTest.fire("OK");
        assertNull(AutoSettings.mode);
        ModMenuTest.openEntry("Bị Cừu Sát !");
        ModMenuTest.type("74", "1");
        ModMenuTest.fire("OK");
        Program.waitFor(() -> GameScreen.mapId == 74 && GameScreen.zoneId == 1);
    }

    @Test
    public void pkOnAttacksACharacterOffThePkListAndLeavesOneOnIt() throws Exception {
        goTo(70, 1500, 528);
        // Kunai is the only StringTable entry: character 2 must keep its hp while character 5
        // loses some.
        StringTable.clear();
        StringTable.add("Kunai");
        int kunai = WorldTest.server.find(2).hp;
        int hoa = WorldTest.server.find(5).hp;
        // The entry named off turns PK on. The finally picks the entry named on to turn it off
        // again and empties the table, even when a wait fails.
        ModMenuTest.openEntry("PK: tắt");
        assertTrue(AutoSettings.pkEnabled);
        try {
            ModMenuTest.openEntry("Auto đứng chờ pk");
            Program.waitFor(() -> WorldTest.server.find(5).hp < hoa);
            assertEquals(kunai, WorldTest.server.find(2).hp);
        } finally {
            ModMenuTest.openEntry("PK: bật");
            StringTable.clear();
        }
        assertFalse(AutoSettings.pkEnabled);
    }

    @Test
    public void hangGoesToTheCaveAndLeavesMobKind223() throws Exception {
        ModMenuTest.openEntry("Hang 9x Lvl 0");
        // Starts from wherever the previous test left the character. The mode must reach map 157
        // and damage mob 8, while mob 6 keeps its 1000 hp.
        Program.waitFor(() -> GameScreen.mapId == 157 && mob(8).hp < 300);
        assertEquals(1000, mob(6).hp);
    }

    @Test
    public void nhiemVu20StopsAtQuestState20() throws Exception {
        goTo(74, 300, 400);
        // Quest state 19 on the server. The mode must bring the client's quest to state 20 and
        // then clear itself.
        server().questState = 19;
        ModMenuTest.openEntry("Auto Nhiệm Vụ 20");
        Program.waitFor(() -> me.quest.state == 20 && AutoSettings.mode == null);
    }

    @Test
    public void traNvStopsWhenProgressRises() throws Exception {
        goTo(74, 300, 400);
        int progress = me.progress;
        ModMenuTest.openEntry("Trả NV");
        // The entry sets an NvTrader as the mode at once, before any wait.
        assertTrue(AutoSettings.mode instanceof NvTrader);
        Program.waitFor(() -> me.progress > progress && AutoSettings.mode == null);
    }

    @Test
    public void okazaRunsItsCountOnlyAtOkaza() throws Exception {
        goTo(70, 1500, 528);
        // On map 70 a direct run of Worker 2 posts this chat line and leaves the server's turns at
        // 0.
        new Worker(2).run();
        assertTrue(GameScreen.chat.items.contains("Đứng ở Okaza để auto"));
        assertEquals(0, server().turns);

        goTo(72, 1500, 528);
        ModMenuTest.openEntry("Okaza");
        // On map 72 the entry asks for a count. Typing 3 gives three turns on the server, and the
        // server's menu ends as {30, 0, 0}.
        ModMenuTest.type("3");
        ModMenuTest.fire("OK");
        Program.waitFor(() -> server().turns == 3);
        assertArrayEquals(new int[] {30, 0, 0}, server().menu);
    }
}
