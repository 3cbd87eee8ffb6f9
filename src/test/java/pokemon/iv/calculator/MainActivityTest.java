/*
 * Runs MainActivity under Robolectric and drives its two calculator forms as a user would, by
 * filling the four inputs and clicking the calculate button. It then reads the result labels,
 * range texts, verdicts and toasts. JUnit builds a new instance for each test, so each test starts
 * from a freshly set-up activity.
 */
package pokemon.iv.calculator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order is fixed (name, CP, HP, dust cost, button), because calculate fills indexes 0 to 3
     * and clicks index 4.
     */
    private static final int[] ONE = {R.id.pok, R.id.cp, R.id.hp, R.id.dust_price, R.id.calc};
    private static final int[] TWO = {R.id.pok1, R.id.cp1, R.id.hp1, R.id.dust_price1, R.id.calc1};

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Sets the text before clicking, so the activity reads exactly these four strings. An empty
     * string stands for a blank field.
     */
    private void calculate(int[] ids, String name, String cp, String hp, String dust) {
        String[] values = {name, cp, hp, dust};
        for (int i = 0; i < values.length; i++) {
            ((TextView) activity.findViewById(ids[i])).setText(values[i]);
        }
        activity.findViewById(ids[4]).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsBothCalculators() {
        for (int id : new int[]{R.id.pok, R.id.pok1}) {
            AutoCompleteTextView names = activity.findViewById(id);
            assertEquals(151, names.getAdapter().getCount());
            assertEquals("Bulbasaur", names.getAdapter().getItem(0));
        }
        for (int id : new int[]{R.id.dust_price, R.id.dust_price1}) {
            AutoCompleteTextView dust = activity.findViewById(id);
            // 20 dust costs, one for each pair of levels from 1 to 39, as RulesTest also checks.
            // The last and highest is 10000.
            assertEquals(20, dust.getAdapter().getCount());
            assertEquals(10000, dust.getAdapter().getItem(19));
        }
        for (int id : new int[]{R.id.ev_cp1, R.id.ev_cp2, R.id.ev_cp3, R.id.ev_cp4, R.id.ev_cp5, R.id.ev_cp6}) {
            assertEquals("-", text(id));
        }
        // The AdView stub only posts its ad-loaded callback to the main looper. Idling runs that
        // callback before the visibility check; without it the check would come too early.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void calculatorOneScalesEachStageOfTheChain() {
        // Bulbasaur at level 19 with IVs 10/10/10 has CP 560 and HP 80.
        calculate(ONE, "Bulbasaur", "560", "80", "2500");
        assertEquals("Ivysaur", text(R.id.evPok1));
        assertEquals("853~895", text(R.id.ev_cp1));
        assertEquals("Venusaur", text(R.id.evPok2));
        assertEquals("1365~1493", text(R.id.ev_cp2));
        // Bulbasaur has two evolutions, so the third slot keeps an empty name and the "-"
        // placeholder.
        assertEquals("", text(R.id.evPok3));
        assertEquals("-", text(R.id.ev_cp3));
        assertEquals("Pretty Good", text(R.id.not_perfect1));
        assertEquals("66.56", text(R.id.avg_per));
        // IVs 0/0/0 give the lowest CP, where attack and defense must not drop below 0.
        calculate(ONE, "Bulbasaur", "476", "74", "2500");
        assertEquals("0.89", text(R.id.avg_per));
    }

    @Test
    public void calculatorTwoLeavesCalculatorOne() {
        // Calculator one runs first so the test can check afterwards that calculator two's results
        // left its values (853~895, 66.56) unchanged.
        calculate(ONE, "Bulbasaur", "560", "80", "2500");
        // Eevee at level 25 with IVs 12/12/12 has CP 730 and HP 105.
        calculate(TWO, "Eevee", "730", "105", "4000");
        assertEquals("Vaporeon", text(R.id.evPok4));
        assertEquals("Jolteon", text(R.id.evPok5));
        assertEquals("Flareon", text(R.id.evPok6));
        assertEquals("2122~2355", text(R.id.ev_cp4));
        assertEquals("1968~2174", text(R.id.ev_cp5));
        assertEquals("2064~2286", text(R.id.ev_cp6));
        assertEquals("Not perfect, but still great!", text(R.id.not_perfect2));
        assertEquals("79.89", text(R.id.avg_per1));
        assertEquals("853~895", text(R.id.ev_cp1));
        assertEquals("66.56", text(R.id.avg_per));
    }

    @Test
    public void invalidInputShowsItsToastAndComputesNothing() {
        String[][] cases = {
                {"Bulba", "560", "80", "2500", "Invalid Pokemon Name!"},
                {"Bulbasaur", "", "80", "2500", "Invalid Combat Power!"},
                {"Bulbasaur", "560", "0", "2500", "Invalid Hit Points!"},
                {"Bulbasaur", "560", "80", "", "Invalid Dust Cost!"},
                {"Bulbasaur", "560", "80", "2400", "Invalid Dust Cost!"},
        };
        for (int[] ids : new int[][]{ONE, TWO}) {
            for (String[] c : cases) {
                // Clearing the toasts ensures the latest toast comes from this case and not from
                // an earlier one.
                ShadowToast.reset();
                calculate(ids, c[0], c[1], c[2], c[3]);
                assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            }
        }
        for (int id : new int[]{R.id.ev_cp1, R.id.ev_cp4}) {
            assertEquals("-", text(id));
        }
        // The joined text is empty only if neither average label was ever filled.
        assertEquals("", text(R.id.avg_per) + text(R.id.avg_per1));
    }
}
