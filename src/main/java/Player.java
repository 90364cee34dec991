public class Player {

    // 5 max HP, 6 current internal force, 7 max internal force, 8 attack, 9 defence, 32 critical
    public short[] attributes = new short[33];
    private int lack;

    // Called with the old maximum internal force, before refreshStat
    public void rebaseStat(short oldMax) {
        // Must run before the maximum changes, or the gap is measured against the new value.
        lack = oldMax - attributes[6];
    }

    // Keeps the current internal force the same distance below the new maximum
    public void refreshStat(short newMax) {
        // Example: max 100, current 50 gives lack 50; new max 160 gives 110, clamped to 0..newMax.
        int cur = newMax - lack;
        if (cur > newMax) {
            cur = newMax;
        }
        if (cur < 0) {
            cur = 0;
        }
        attributes[6] = (short) cur;
    }
}
