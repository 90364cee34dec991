/*
 * Shares one Random for inclusive ranges, bounded ints and percent checks. nextInRange needs max
 * >= min, because nextInt rejects bounds below one.
 */
import java.util.Random;

public class RandomUtil {

    private static final Random random = new Random();

    // min to max, both included
    public static int nextInRange(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    // 0 to n-1
    public static int nextInt(int n) {
        return random.nextInt(n);
    }

    public static boolean chance(int percent) {
        return random.nextInt(100) < percent;
    }
}
