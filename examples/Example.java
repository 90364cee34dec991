/*
 * Prints the items of shop 1, then rolls one drop for each of five reward values and prints the
 * item, or the names vector when no item comes back. Finally it activates and upgrades manual 4,
 * then prints its text and the hero's max HP and internal force.
 */
import java.util.Vector;

public class Example {

    public static void main(String[] args) {
        System.out.println("Shop 1:");
        Item[] shop = Item.loadShop((byte) 1);
        for (int i = 0; i < shop.length; i++) {
            System.out.println("  " + shop[i].describe());
        }

        System.out.println("Drops:");
        Vector names = new Vector();
        int[] rewards = { 0, 5, 9, 11, 103 };
        for (int i = 0; i < rewards.length; i++) {
            Item drop = Item.rollDrop(rewards[i], names);
            System.out.println("  reward " + rewards[i] + ": " + (drop == null ? "names " + names : drop.describe()));
        }

        System.out.println("Manual 4:");
        Item.activateSkill((byte) 4);
        Item.upgradeSkill((byte) 4);
        System.out.println("  " + Item.describeSkill(4));
        short[] a = Game.player.attributes;
        System.out.println("  max HP " + a[5] + ", internal force " + a[6] + "/" + a[7]);
    }
}
