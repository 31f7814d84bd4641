/*
 * Tests the rules under PkBoss and DanhHeo on a world built by hand, without a server. Each test
 * gets a fresh own character with 1000 hp and mp, status 20 and a 20-slot bag. It also gets empty
 * mob, char, item and party lists on map 74, and a connected Controller whose output is a byte
 * buffer. requests() decodes what Service wrote into strings such as "8 4", so a test asserts on
 * the exact commands and fields sent. After each test the previous Controller comes back and the
 * auto mode is cleared.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the auto modes rest on, on a world set by hand; the requests go to a byte buffer. */
public class AutoRulesTest {
    /**
     * Receives every request Service sends during a test, through the Controller that world sets
     * up.
     */
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    private Controller saved;
    private Char me;

    @BeforeClass
    public static void program() throws Exception {
        Program.start();
    }

    @Before
    public void world() {
        // Kept so restore can put the program's own Controller back.
        saved = Controller.current;
        Controller.current = new Controller();
        // connected must be true, or Service.send drops every request.
        Controller.current.connected = true;
        Controller.current.out = new DataOutputStream(sent);
        me = new Char();
        me.hp = me.maxHp = me.mp = me.maxMp = 1000;
        me.status = 20;
        me.job = new Template(1, 0);
        me.inventory.items = new Entry[20];
        Char.current = me;
        GameScreen.mapId = 74;
        GameScreen.mobs = new Vector();
        GameScreen.chars = new Vector();
        GameScreen.items = new Vector();
        GameScreen.partyMembers = new Vector();
        // Both are static, so this clears a chosen skill or a pause that an earlier test left.
        AutoBase.currentSkill = null;
        AutoBase.setPaused(false);
    }

    @After
    public void restore() {
        Controller.current = saved;
        AutoSettings.mode = null;
    }

    /** The requests sent, one "command fields..." string each. */
    private Vector requests() throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(sent.toByteArray()));
        Vector out = new Vector();
        while (in.available() > 0) {
            int command = in.readByte();
            StringBuffer line = new StringBuffer().append(command);
            if (command == 6) {
                line.append(' ').append(in.readUTF());
            }
            // The number of int fields for each command, indexed by command. Walk (3) reads two,
            // menu (15) reads three, and attack (12) reads one for its type before its lists. Chat
            // (6) has none after its text.
            int[] counts = {0, 0, 0, 2, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 3, 0};
            for (int i = counts[command]; i > 0; i--) {
                line.append(' ').append(in.readInt());
            }
            // an attack: the mob ids, then the char ids
            for (int list = command == 12 ? 2 : 0; list > 0; list--) {
                // For command 12 this runs twice, mobs first; each list is a count, then that many
                // ids. The ints 1, 1, 1, 0 after 12 read as "12 1 mobs 1 chars": type 1, mob 1, no
                // chars.
                line.append(list == 2 ? " mobs" : " chars");
                for (int i = in.readInt(); i > 0; i--) {
                    line.append(' ').append(in.readInt());
                }
            }
            out.addElement(line.toString());
        }
        // Emptying the buffer makes each call return only what was sent since the last one.
        sent.reset();
        return out;
    }

    private static Mob mob(int kind, int hp, int status) {
        Mob mob = new Mob();
        // Ids follow the order of adding, from 1. maxHp is 100 for every mob, and a mob is active
        // only when its status is not 0.
        mob.mobId = GameScreen.mobs.size() + 1;
        mob.kind = kind;
        mob.maxHp = 100;
        mob.hp = hp;
        mob.status = status;
        mob.active = status != 0;
        GameScreen.mobs.addElement(mob);
        return mob;
    }

    private static ExpiryCheck skill(int id, int type, long usedAgo, int coolDown) {
        ExpiryCheck skill = new ExpiryCheck();
        skill.template = new Template(id, type);
        skill.total = coolDown;
        // The skill was last used usedAgo milliseconds ago, with total as its cool-down.
        // skillSlots maps the skill id to its index in the character's skills.
        skill.startTime = System.currentTimeMillis() - usedAgo;
        GameScreen.skillSlots[id] = Char.myChar().skills.size();
        Char.myChar().skills.addElement(skill);
        return skill;
    }

    private boolean picks(int type, int level, int amount, String name, int distance) {
        Template kind = new Template(18, type);
        kind.level = level;
        kind.amount = amount;
        kind.name = name;
        GroundItem item = new GroundItem();
        item.itemId = 9;
        item.kind = kind;
        // The item lies distance along x from the character, which is put at the origin.
        item.x = distance;
        GameScreen.items.removeAllElements();
        GameScreen.items.addElement(item);
        me.x = me.y = 0;
        // Returns what scanEntries reports for this single item, which the test reads as picked or
        // not.
        return new PkBoss(-1).scanEntries();
    }

    @Test
    public void pickUpFilter() throws IOException {
        assertTrue(picks(20, 1, 0, "Giáp", 50));
        // Type 20 at 50 away gives a walk to (50, 0), then a pick-up of item 9.
        assertEquals("[3 50 0, 14 9]", requests().toString());
        // Types 19 and 17 are refused even at level 99. Type 26 needs level 6 or more.
        assertFalse(picks(19, 99, 0, "", 0));
        assertFalse(picks(17, 99, 0, "", 0));
        assertFalse(picks(26, 5, 0, "", 0));
        assertTrue(picks(26, 6, 0, "", 0));
        // Type 27 named Bình needs amount 39. Named Sách võ công 1, it also needs level 100.
        assertFalse(picks(27, 1, 38, "Bình", 0));
        assertTrue(picks(27, 1, 39, "Bình", 0));
        assertFalse(picks(27, 99, 39, "Sách võ công 1", 0));
        assertTrue(picks(27, 100, 39, "Sách võ công 1", 0));
        assertFalse("too far", picks(20, 1, 0, "", 101));
        // Fills all 20 slots of the bag, after which even an item at the character's feet is left.
        for (me.inventory.count = 0; me.inventory.count < 20; me.inventory.count++) {
            me.inventory.items[me.inventory.count] = new Entry("", (byte) 0, (short) 1, (short) 0, 1, "", null, 0, -1);
        }
        assertFalse("bag full", picks(20, 1, 0, "", 0));
    }

    @Test
    public void targetChoice() throws IOException {
        // Four mobs, ids 1 to 4: one at 0 hp, one of kind 223, one with status 1, and id 4, the
        // one the attack must focus and send as 8 4.
        mob(12, 0, 5);
        mob(223, 100, 5);
        mob(12, 100, 1);
        Mob good = mob(12, 100, 5);
        new PkBoss(-1).attack();
        assertSame(good, me.mobFocus);
        assertEquals("8 4", requests().lastElement());

        // nothing to fight for more than 60 s: the next zone
        good.hp = 0;
        PkBoss boss = new PkBoss(-1);
        // lastAttackTime 0 puts the last attack far in the past, so with no target left the
        // request is 5 1, a move to zone 1.
        boss.lastAttackTime = 0;
        boss.attack();
        assertEquals("5 1", requests().lastElement());
    }

    @Test
    public void skillSubstitution() throws IOException {
        me.mobFocus = mob(12, 100, 5);
        AutoBase.currentSkill = skill(1, 1, 0, 60000);
        ExpiryCheck buff = skill(31, 2, 60000, 1000);
        PkBoss boss = new PkBoss(-1);

        // With auto buff off, the attack selects skill 1 and uses it on mob 1, although it was
        // used just now and has a 60 s cool-down.
        AutoSettings.features[AutoSettings.AUTO_BUFF] = false;
        boss.attack();
        assertEquals("attack with the cooling skill", "[10 1, 12 1 mobs 1 chars]", requests().toString());

        // With auto buff on, buff skill 31, used 60 s ago with a 1 s cool-down, is selected and
        // sent with command 11 instead, after which buff.isActive() is true.
        AutoSettings.features[AutoSettings.AUTO_BUFF] = true;
        boss.attack();
        Vector sent = requests();
        assertEquals("10 31", sent.elementAt(0));
        assertEquals("11", sent.elementAt(1));
        assertTrue(buff.isActive());

        // the buff's effect still has more than 2 s: the cooling skill again
        Effect effect = new Effect();
        effect.template = new Template(31, 3);
        buff.template.effectType = 3;
        // startTime 0 leaves the buff's own cool-down long over, so only the 10 s effect of
        // template 31, started now, keeps it from being chosen.
        buff.startTime = 0;
        effect.duration = 10;
        effect.startTime = (int) (System.currentTimeMillis() / 1000);
        me.effects.addElement(effect);
        boss.attack();
        assertEquals("10 1", requests().elementAt(0));
        // The feature flag is static, so it is reset for later tests.
        AutoSettings.features[AutoSettings.AUTO_BUFF] = false;
    }

    @Test
    public void danhHeoPotionsAndStops() throws IOException {
        mob(69, 100, 5);
        DanhHeo heo = new DanhHeo();
        // at half MP, at three quarters HP, or with the HP effect still on: no potion
        me.mp = 500;
        me.hp = 749;
        Effect effect = new Effect();
        // An effect of template 21 that lasts 10 s from now.
        effect.template = new Template(21, 0);
        effect.duration = 10;
        effect.startTime = (int) (System.currentTimeMillis() / 1000);
        me.effects.addElement(effect);
        heo.update();
        me.hp = 750;
        me.effects.removeAllElements();
        heo.update();
        Vector sent = requests();
        assertFalse(sent.toString(), sent.contains("7 17") || sent.contains("7 16"));

        AutoSettings.mode = heo;
        // With 19 items in the 20-slot bag, update already clears the mode.
        me.inventory.count = 19;
        heo.update();
        assertNull("full bag stops", AutoSettings.mode);

        // At 0 hp the update leaves AutoBase paused.
        me.hp = 0;
        heo.update();
        assertTrue("dead: paused", AutoBase.isPaused());
    }
}
