/*
 * Parses assets/levels.csv into a static map from level to multiplier, which getStats hands out
 * directly, so loadData must run before any lookup. readCsv is also used by LevelDustCosts and
 * Pokemon.
 */
package pokemon.iv.calculator.utils;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * CP multiplier of each whole trainer level from 1 to 40, read from assets/levels.csv
 * (lines of level,multiplier).
 */
public class LevelData {

    /**
     * Shared by every caller. A second loadData call re-puts the same keys, so entries are
     * overwritten rather than duplicated.
     */
    private static HashMap<Double, Double> stats = new HashMap<>();

    public static void loadData(AssetManager assets) {
        for (String[] row : readCsv(assets, "levels.csv")) {
            // A line such as "19,x" is keyed as 19.0. A non-numeric or empty field throws
            // NumberFormatException and stops the load partway.
            stats.put(Double.valueOf(row[0]), Double.valueOf(row[1]));
        }
    }

    public static HashMap<Double, Double> getStats() {
        return stats;
    }

    /**
     * Reads an asset of comma-separated values, one row a line.
     */
    static ArrayList<String[]> readCsv(AssetManager assets, String file) {
        ArrayList<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(assets.open(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty fields, so a line like "19," yields one field and
                // row[1] then fails.
                rows.add(line.split(","));
            }
        } catch (IOException e) {
            // Wraps the checked exception so callers need no handler. A missing asset fails loudly
            // instead of giving an empty table.
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return rows;
    }
}
