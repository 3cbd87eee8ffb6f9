/*
 * Checks two rule sets directly against the real assets. One is PokemonT's check that a CP and HP
 * pair can occur at a given level. The other is that each distinct dust cost maps to the lowest
 * level charging it.
 */
package pokemon.iv.calculator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final AssetManager assets = RuntimeEnvironment.getApplication().getAssets();

    @Test
    public void setLevelRefusesStatsThatNoIvGives() {
        // Loads the multipliers before building any PokemonT, since the static table starts empty.
        LevelData.loadData(assets);
        // Bulbasaur at level 19 with IVs 10/10/10: CP 560, HP 80; HP runs from 74 to 83 there.
        assertTrue(new PokemonT(560, 80, 19, 118, 111, 128).setLevel(19));
        // 84 is one above the top of the 74 to 83 HP range, so no IV combination fits.
        assertFalse(new PokemonT(560, 84, 19, 118, 111, 128).setLevel(19));
        assertFalse(new PokemonT(700, 80, 19, 118, 111, 128).setLevel(19));
        // IVs 15/15/15 at level 25: CP 796, HP 95. Attack stays within 0 to 15.
        assertEquals(15f, new PokemonT(796, 95, 25, 118, 111, 128).mIV_ATT, 0f);
    }

    @Test
    public void eachDustCostLeadsToItsLevel() {
        LevelDustCosts.loadData(assets);
        int level = 1;
        for (int cost : LevelDustCosts.getDustCosts()) {
            assertTrue(LevelDustCosts.validDustCost(cost));
            assertEquals(Integer.valueOf(level), LevelDustCosts.getStats().get(cost));
            // Distinct costs begin at levels 1, 3, 5 and so on, two levels apart.
            level += 2;
        }
        // 20 costs stepping by 2 from level 1 end the loop at 1 + 2 × 20 = 41.
        assertEquals(41, level);
        // 300 is not in dust.csv, so it is rejected.
        assertFalse(LevelDustCosts.validDustCost(300));
    }
}
