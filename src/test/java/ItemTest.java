/*
 * Checks Item's catalogue, shops, drops, rolled items, text, identity, attack slots, restriction
 * and manuals through its static tables and methods. All of these rely on Game's shared state.
 * setUp saves the hero and a copy of each use-count row, then installs a fresh Player and resets
 * the counts. tearDown restores both and sets the restriction flag back to true, so each test
 * starts from the same global state. Random results are checked over many rolls against ranges,
 * not exact values.
 */
import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ItemTest {

    private Player savedPlayer;
    /**
     * Copies of each use-count row, taken before resetUseCounts runs, so that tearDown can put
     * them back.
     */
    private short[][] savedCounts;

    @Before
    public void setUp() {
        savedPlayer = Game.player;
        Game.player = new Player();
        // Each row is cloned, not just the outer array, so the saved rows share no storage with
        // the live ones.
        savedCounts = new short[Item.useCounts.length][];
        for (int i = 0; i < savedCounts.length; i++) {
            savedCounts[i] = Item.useCounts[i].clone();
        }
        Item.resetUseCounts();
    }

    @After
    public void tearDown() {
        Game.player = savedPlayer;
        Game.restricted = true;
        for (int i = 0; i < savedCounts.length; i++) {
            // The saved rows go back by reference, and the arrays the test changed are dropped.
            Item.useCounts[i] = savedCounts[i];
        }
    }

    @Test
    public void catalogueBuildsEveryTemplate() {
        Item item = Item.fromTemplate((byte) 0);
        assertEquals("Bingpoduanren", item.name);
        assertEquals(70, item.stats[0]);
        assertEquals(230, item.stats[2]);
        assertEquals(1, item.stats[10]);
        assertEquals(30, item.stats[11]);
        assertEquals(1, item.getRequiredLevel());
        assertEquals(0, item.getTypeIdOf());
        assertArrayEquals(new short[]{ 0, -1, -1, -1, -1, -1 }, item.attackLevels);
        // Every template index below itemNames.length must build an item whose name, third stat,
        // level and tier come from the same index of the tables.
        for (int id = 0; id < Item.itemNames.length; id++) {
            item = Item.fromTemplate((byte) id);
            assertEquals(Item.itemNames[id], item.name);
            assertEquals(Item.itemDefs[id][2], item.stats[2]);
            assertEquals(Item.itemDefs[id][3], item.getRequiredLevel());
            assertEquals(Item.tierByItem[id], item.tier);
        }
    }

    @Test
    public void shopsListTheirItemsInOrder() {
        // Shops 1, 3, 5, 7 and 8 must list their items in table order, while shops 0 and 2 give
        // null.
        byte[] open = { 1, 3, 5, 7, 8 };
        for (int s = 0; s < open.length; s++) {
            Item[] shop = Item.loadShop(open[s]);
            assertEquals(Item.shopLists[open[s]].length, shop.length);
            for (int i = 0; i < shop.length; i++) {
                assertEquals(Item.itemNames[Item.shopLists[open[s]][i]], shop[i].name);
            }
        }
        assertNull(Item.loadShop((byte) 0));
        assertNull(Item.loadShop((byte) 2));

        // The copy is a separate array: writing 99 into it leaves shop 3's first entry at 10.
        byte[] copy = Item.copyShopList((byte) 3);
        assertArrayEquals(Item.shopLists[3], copy);
        copy[0] = 99;
        assertEquals(10, Item.shopLists[3][0]);
    }

    @Test
    public void dropsHaveTheirGradeAndHalfASect() {
        Vector names = new Vector();
        int withSect = 0;
        // For grades 0 to 12, with 200 drops each, the grade must land in stats[15] and the type
        // id must follow typeIds. Any sect other than -1 must be one of that type's sub-types.
        for (int r = 0; r <= 12; r++) {
            for (int n = 0; n < 200; n++) {
                Item drop = Item.rollDrop(r, names);
                assertEquals(r, drop.stats[15]);
                assertEquals(Item.typeIds[r], drop.getTypeIdOf());
                short sect = drop.stats[14];
                if (sect != -1) {
                    withSect++;
                    byte[] kinds = Item.subTypeIds[Item.typeIds[r]];
                    boolean found = false;
                    for (int k = 0; k < kinds.length; k++) {
                        found |= kinds[k] == sect;
                    }
                    assertTrue("sect " + sect + " for grade " + r, found);
                }
            }
        }
        // 13 grades times 200 gives 2600 drops, so about half with a sect is near 1300, and the
        // bounds 1100 to 1500 allow for chance. names stays empty because each roll gave an item.
        assertTrue(withSect > 1100 && withSect < 1500);
        assertTrue(names.isEmpty());

        // 105 gives no item and adds the string "5" to names, while -1 gives no item and adds
        // nothing.
        assertNull(Item.rollDrop(105, names));
        assertEquals("5", names.elementAt(0));
        assertNull(Item.rollDrop(-1, names));
        assertEquals(1, names.size());
    }

    @Test
    public void createdItemsRollWithinTheirRanges() {
        boolean[] seen = new boolean[4];
        // Over 300 rolls, stats[0] must stay within 70 to 110 and stats[10] within 1 to 5. The
        // first attack level must take exactly the values 0, 1 and 2.
        for (int n = 0; n < 300; n++) {
            Item item = Item.create(1, 0);
            assertEquals("BingpoĐịnh Quân Đao", item.name);
            assertTrue(item.stats[0] >= 70 && item.stats[0] <= 110);
            assertEquals(230, item.stats[2]);
            assertTrue(item.stats[10] >= 1 && item.stats[10] <= 5);
            assertEquals(30, item.stats[11]);
            assertEquals(0, item.stats[12]);
            assertEquals(1, item.getRequiredLevel());
            seen[item.attackLevels[0]] = true;
        }
        assertArrayEquals(new boolean[]{ true, true, true, false }, seen);

        Item plain = Item.create(-1, 11);
        assertEquals("Hiệp Thiếu Giới", plain.name);
        assertEquals(200, plain.stats[2]);
        assertEquals(0, plain.stats[7]);
        assertEquals(5, plain.getRequiredLevel());
    }

    @Test
    public void itemText() {
        Item item = Item.fromTemplate((byte) 0);
        // describe puts the name in angle brackets and ends fields with ';' between '&' marks.
        // toString joins label=value pairs with three spaces.
        assertEquals("<Bingpoduanren>&Attack+70;Hội Tâm+1;Ice Attack:1Cấp;Giá:0;Yêu cầu Cấp:1Cấp;&",
                item.describe());
        assertEquals("Bingpoduanren:   Tăng tấn công vật lý=70   Giá mua=230   Crit tăng=1"
                + "   Đóng băng tăng=30   Kỹ năng=1Bổ sung các thuộc tính tấn công:Ice[0Cấp];", item.toString());
        for (int id = 0; id < Item.itemNames.length; id++) {
            assertTrue(Item.fromTemplate((byte) id).toString().startsWith(Item.itemNames[id] + ":"));
        }
        assertTrue(Item.create(2, 1).toString().contains("Giá mua=250"));

        // The closing phrase appears for create(-1, 11) but not for create(11, 11).
        assertTrue(Item.create(-1, 11).describe().endsWith("đồ trang sức giá rẻ "));
        assertFalse(Item.create(11, 11).describe().contains("giá rẻ"));
    }

    @Test
    public void sameItem() {
        Item a = Item.fromTemplate((byte) 0);
        assertTrue(Item.isSameItem(a, Item.fromTemplate((byte) 0)));
        assertFalse(Item.isSameItem(a, Item.fromTemplate((byte) 2)));
        // Items from different templates differ, and so do two copies of one template once a
        // single attack level differs.
        assertFalse(Item.isSameItem(Item.fromTemplate((byte) 4), Item.fromTemplate((byte) 20)));
        Item b = Item.fromTemplate((byte) 0);
        b.attackLevels[1] = 0;
        assertFalse(Item.isSameItem(a, b));
    }

    @Test
    public void attackSlotsFollowTheSlotIndex() {
        // Stats go to player attribute slots: attack 70 to slot 8, the 30 in stats[11] to slot 12,
        // and critical 1 to slot 32.
        short[] slots = Item.fromTemplate((byte) 0).getAttackSlots(33);
        short[] expected = new short[33];
        expected[8] = 70;
        expected[32] = 1;
        expected[12] = 30;
        assertArrayEquals(expected, slots);
    }

    @Test
    public void nameAndPriceStayBehindTheRestriction() {
        // While Game.restricted is true, getName gives null and getPrice gives 0.
        Item item = Item.fromTemplate((byte) 0);
        assertNull(item.getName());
        assertEquals(0, item.getPrice());
        Game.restricted = false;
        assertEquals("Bingpoduanren", item.getName());
        assertEquals(230, item.getPrice());
    }

    @Test
    public void manualsGrowTheHero() {
        short[] a = Game.player.attributes;
        // Max internal force 100 with current 50 sets a gap of 50, which must survive every
        // manual.
        a[7] = 100;
        a[6] = 50;
        assertEquals(30000, Item.getSkillParam((byte) 4));
        assertTrue(Item.describeSkill(4).endsWith("&[Chưa biết]"));

        // Activation raises max HP from 0 to 130, max force from 100 to 160 and critical to 1.
        // Current force moves from 50 to 110, so the gap of 50 holds.
        Item.activateSkill((byte) 4);
        assertTrue(Item.isSkillActive((byte) 4));
        assertEquals(130, a[5]);
        assertEquals(160, a[7]);
        assertEquals(110, a[6]);
        assertEquals(1, a[32]);
        assertTrue(Item.describeSkill(4).endsWith("&Hiện tại Cấp:1Cấp"));

        // The upgrade adds 30 max HP, 10 max force and 1 critical, and leaves attack at 0. Current
        // force follows from 110 to 120.
        Item.upgradeSkill((byte) 4);
        assertEquals(1, Item.getSkillLevel((byte) 4));
        assertEquals(160, Item.getGrowthValue((byte) 4, (byte) 2));
        assertEquals(160, a[5]);
        assertEquals(170, a[7]);
        assertEquals(120, a[6]);
        assertEquals(2, a[32]);
        assertEquals(0, a[8]);
        assertTrue(Item.describeSkill(4).endsWith("&Hiện tại Cấp:2Cấp"));

        Item.activateSkill((byte) 1);
        Item.upgradeSkill((byte) 1);
        assertEquals(25, Item.getSkillParam((byte) 1));
        assertEquals(170, a[7]);
        assertEquals(30000, Item.getSkillParam((byte) 6));
        assertEquals(30000, Item.getSkillParam((byte) -1));

        // Resetting the counts clears both the active flag and the level.
        Item.resetUseCounts();
        assertFalse(Item.isSkillActive((byte) 4));
        assertEquals(0, Item.getSkillLevel((byte) 4));
    }
}
