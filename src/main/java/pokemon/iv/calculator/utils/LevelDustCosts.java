package pokemon.iv.calculator.utils;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stardust cost of a power-up at each level, read from assets/dust.csv (lines of level,cost in
 * ascending level order). Each cost maps to the lowest level that costs it.
 */
public class LevelDustCosts {

    private static HashMap<Integer, Integer> stats = new HashMap<>();
    private static ArrayList<Integer> dustCosts = new ArrayList<>();

    public static void loadData(AssetManager assets) {
        for (String[] row : LevelData.readCsv(assets, "dust.csv")) {
            Integer cost = Integer.valueOf(row[1]);
            if (!stats.containsKey(cost)) {
                stats.put(cost, Integer.valueOf(row[0]));
                dustCosts.add(cost);
            }
        }
    }

    public static HashMap<Integer, Integer> getStats() {
        return stats;
    }

    public static boolean validDustCost(int cost) {
        return stats.containsKey(cost);
    }

    /**
     * The distinct costs in ascending order.
     */
    public static ArrayList<Integer> getDustCosts() {
        return dustCosts;
    }
}
