/*
 * Runs two identical IV calculators side by side, each with its own name, CP, HP and dust cost
 * inputs, and one shared onClick that branches on the tapped button's id. onCreate binds the
 * views, loads the species list plus the level and dust cost tables, and only then builds the
 * autocomplete adapters from them. A click validates that calculator's inputs, maps the dust cost
 * to a level, and walks the evolution chain recursively into the shared mArrEvolutions list to
 * fill up to three evolution rows. It then steps a PokemonT through whole levels and shows the
 * rating and percentage of the first level that setLevel accepts.
 */
package pokemon.iv.calculator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

import pokemon.iv.calculator.utils.LevelData;
import pokemon.iv.calculator.utils.LevelDustCosts;
import pokemon.iv.calculator.utils.Pokemon;
import pokemon.iv.calculator.utils.PokemonT;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Inputs and outputs of calculator one; onClick reads these only when the button with id calc
     * is tapped.
     */
    AutoCompleteTextView pokemonNameEt;
    EditText cpEt;
    EditText hpEt;
    AutoCompleteTextView dustPriceEt;
    TextView calculateEt;
    TextView avgText;

    /**
     * Evolution name rows: 1 to 3 belong to calculator one and 4 to 6 to calculator two.
     */
    TextView evolutionPok1;
    TextView evolutionPok2;
    TextView evolutionPok3;
    TextView evolutionPok4;
    TextView evolutionPok5;
    TextView evolutionPok6;

    TextView combatPowerCell1;
    TextView combatPowerCell2;
    TextView combatPowerCell3;
    TextView combatPowerCell4;
    TextView combatPowerCell5;
    TextView combatPowerCell6;

    /**
     * Rating text, nPerfect1 for calculator one and nPerfect2 for calculator two; both are blanked
     * before each calculation.
     */
    TextView nPerfect1;
    TextView nPerfect2;

    /**
     * Evolution CP range cells, split 1 to 3 and 4 to 6 like the name rows; "-" marks a row with
     * no evolution.
     */
    TextView evCp1;
    TextView evCp2;
    TextView evCp3;
    TextView evCp4;
    TextView evCp5;
    TextView evCp6;

    /**
     * Caclulator Two
     */

    AutoCompleteTextView pokemonNameEt1;
    EditText cpEt1;
    EditText hpEt1;
    AutoCompleteTextView dustPriceEt1;
    TextView calculateEt1;
    TextView avgText1;

    /**
     * Filled in onCreate before setUpAdapters() runs; the name lookup and the name adapter both
     * read it.
     */
    private ArrayList<Pokemon> pokemonList;
    ArrayList<Pokemon.Potential> potentials;
    /**
     * Raw list of HashMaps, each with a "name" and a "range" key. It is created lazily by
     * calculatorEvolution, shared by both calculators, and cleared at the start of each
     * calculation.
     */
    private ArrayList mArrEvolutions;

    /**
     * Linear scan for the first species whose name equals the text exactly, case included; returns
     * null when none matches, which callers treat as an invalid name.
     */
    private Pokemon getPokemonByName(String name) {
        Pokemon poke = null;
        for (Pokemon p : pokemonList) {
            if (p.name.equals(name)) {
                poke = p;
                break;
            }
        }
        return poke;
    }

    /**
     * Names come out in the same order as pokemonList, and serve as the suggestions for both name
     * fields.
     */
    private String[] getPokemonNames() {
        String[] names = new String[pokemonList.size()];

        for (int i = 0; i <= pokemonList.size() - 1; i++) {
            Pokemon p = pokemonList.get(i);
            names[i] = p.name;
        }
        return names;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The ad view is made visible only from onAdLoaded, so nothing appears in its place until
        // an ad has loaded.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // Calculator 1
        pokemonNameEt = findViewById(R.id.pok);
        cpEt = findViewById(R.id.cp);
        hpEt = findViewById(R.id.hp);
        // Claculator 2
        pokemonNameEt1 = findViewById(R.id.pok1);
        cpEt1 = findViewById(R.id.cp1);
        hpEt1 = findViewById(R.id.hp1);

        // dust calculator1
        dustPriceEt = findViewById(R.id.dust_price);
        dustPriceEt1 = findViewById(R.id.dust_price1);

        calculateEt = findViewById(R.id.calc);
        avgText = findViewById(R.id.avg_per);


        evolutionPok1 = findViewById(R.id.evPok1);
        evolutionPok2 = findViewById(R.id.evPok2);
        evolutionPok3 = findViewById(R.id.evPok3);
        evolutionPok4 = findViewById(R.id.evPok4);
        evolutionPok5 = findViewById(R.id.evPok5);
        evolutionPok6 = findViewById(R.id.evPok6);

        combatPowerCell1 = findViewById(R.id.cpc1);
        combatPowerCell2 = findViewById(R.id.cpc2);
        combatPowerCell3 = findViewById(R.id.cpc3);
        combatPowerCell4 = findViewById(R.id.cpc4);
        combatPowerCell5 = findViewById(R.id.cpc5);
        combatPowerCell6 = findViewById(R.id.cpc6);

        nPerfect1 = findViewById(R.id.not_perfect1);

        nPerfect2 = findViewById(R.id.not_perfect2);

        evCp1 = findViewById(R.id.ev_cp1);

        evCp2 = findViewById(R.id.ev_cp2);

        evCp3 = findViewById(R.id.ev_cp3);

        evCp4 = findViewById(R.id.ev_cp4);

        evCp5 = findViewById(R.id.ev_cp5);

        evCp6 = findViewById(R.id.ev_cp6);

        // Start every evolution CP cell at "-", the same value onClick resets them to, so an empty
        // row looks the same before and after a calculation.
        evCp1.setText("-");
        evCp2.setText("-");
        evCp3.setText("-");
        evCp4.setText("-");
        evCp5.setText("-");
        evCp6.setText("-");

        calculateEt1 = findViewById(R.id.calc1);
        avgText1 = findViewById(R.id.avg_per1);

        // Both buttons share this activity as listener; onClick tells them apart by view id.
        calculateEt.setOnClickListener(this);
        calculateEt1.setOnClickListener(this);
        // The data must load before setUpAdapters(), which reads the Pokemon names and the dust
        // cost list to build its adapters.
        pokemonList = Pokemon.loadAllPokemon(this.getAssets());
        LevelData.loadData(this.getAssets());
        LevelDustCosts.loadData(this.getAssets());

        setUpAdapters();

        cpEt.getText().toString();
        cpEt1.getText().toString();
    }

    /// EvaluationData class holds all the data needed for the evalution
    private class EvaluationData {
        public int cp;
        public int dust;
        public int hp;
        public Pokemon pokemon;
    }

    /**
     * Reads only calculator one's fields. Every check runs, even after an earlier one fails, so
     * each bad field shows its own toast. The result is null if any field is invalid. Text that is
     * not an int makes Integer.parseInt throw NumberFormatException.
     */
    @Nullable
    private EvaluationData getEvaluationData() {

        Boolean valid = true;

        // what pokemon is this?
        Pokemon poke = getPokemonByName(pokemonNameEt.getText().toString());
        if (poke == null) {
            valid = false;
            Toast.makeText(getApplicationContext(), "Invalid Pokemon Name!", Toast.LENGTH_LONG).show();
        }

        String dustValue = dustPriceEt.getText().toString();
        if (dustValue == null || dustValue.length() == 0 || !LevelDustCosts.validDustCost(Integer.parseInt(dustValue))) {
            valid = false;
            Toast.makeText(getApplicationContext(), "Invalid Dust Cost!", Toast.LENGTH_LONG).show();
        }

        String cpValue = cpEt.getText().toString();
        if (cpValue == null || cpValue.length() == 0 || (Integer.parseInt(cpValue) <= 0)) {
            valid = false;
            Toast.makeText(getApplicationContext(), "Invalid Combat Power!", Toast.LENGTH_LONG).show();
        }

        String hpValue = hpEt.getText().toString();
        if (hpValue == null || hpValue.length() == 0 || (Integer.parseInt(hpValue) <= 0)) {
            valid = false;
            Toast.makeText(getApplicationContext(), "Invalid Hit Points!", Toast.LENGTH_LONG).show();
        }

        EvaluationData data = null;
        if (valid) {
            data = new EvaluationData();
            data.pokemon = poke;
            data.cp = Integer.parseInt(cpValue);
            data.hp = Integer.parseInt(hpValue);
            data.dust = Integer.parseInt(dustValue);
            Log.d("valuess", data.cp + "/" + data.hp + "/" + data.dust + "/" + pokemonNameEt.getText().toString());
        }

        return data;
    }


    /**
     * One name adapter serves both name fields and one dust cost adapter both dust fields. A
     * threshold of 1 shows suggestions after the first typed character. The Integer adapter shows
     * each cost through its toString.
     */
    public void setUpAdapters() {
        ArrayAdapter<String> pokemonNamesAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, getPokemonNames());
        pokemonNameEt.setAdapter(pokemonNamesAdapter);
        pokemonNameEt1.setAdapter(pokemonNamesAdapter);
        pokemonNameEt.setThreshold(1);
        pokemonNameEt1.setThreshold(1);

        ArrayAdapter<Integer> dustCostsAdapter = new ArrayAdapter<Integer>(this,
                android.R.layout.simple_dropdown_item_1line, LevelDustCosts.getDustCosts());
        dustPriceEt.setAdapter(dustCostsAdapter);
        dustPriceEt.setThreshold(1);

        dustPriceEt1.setAdapter(dustCostsAdapter);
        dustPriceEt1.setThreshold(1);
    }

    /**
     * Depth-first walk of the evolution chain. For each evolution it scales minValue by
     * evolution.min and maxValue by evolution.max, truncates toward zero with the int cast,
     * appends a name and "min~max" map, then recurses on the evolved form with the new bounds.
     * Example: 100 with multipliers 1.5 and 2.0 gives "150~200"; a further stage with 1.25 and 1.5
     * gives "187~300". The method only appends, so callers clear the list first. An unknown name
     * adds nothing.
     */
    void calculatorEvolution(String strPokemonName, int minValue, int maxValue) {

        Pokemon poke = getPokemonByName(strPokemonName);
        if (poke != null)
        {
            if (mArrEvolutions == null)
                this.mArrEvolutions = new ArrayList();

            // A species with no evolution list ends that branch of the recursion; sibling
            // evolutions each add their own entry and their descendants in turn.
            if (poke.evolutionArrayList != null) {
                for (Pokemon.Evolution evolution : poke.evolutionArrayList) {
                    float multiplierMin = evolution.min;
                    float multiplierMax = evolution.max;

                    int evolutionMin = (int) (minValue * multiplierMin);
                    int evolutionMax = (int) (maxValue * multiplierMax);

                    String strEvolutionRange = String.format("%d~%d", evolutionMin, evolutionMax);

                    HashMap hashMap = new HashMap();
                    hashMap.put("name", evolution.name);
                    hashMap.put("range", strEvolutionRange);

                    mArrEvolutions.add(hashMap);

                    calculatorEvolution(evolution.name, evolutionMin, evolutionMax);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The two branches are the same except for which inputs and result views they use: calc
        // drives calculator one and rows 1 to 3, calc1 drives calculator two and rows 4 to 6.
        if (v.getId() == R.id.calc) {

            // The empty check comes first because Integer.parseInt("") throws; other non-numeric
            // text still throws on the next line.
            if (dustPriceEt.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "Invalid Dust Cost!", Toast.LENGTH_LONG).show();
            } else {
                Integer dustPrice = Integer.parseInt(dustPriceEt.getText().toString());

                // The toast does not stop the handler; the full validation further down decides
                // whether anything is calculated.
                if ((dustPrice == null) || !LevelDustCosts.validDustCost(dustPrice)) {
                    Toast.makeText(getApplicationContext(), "Invalid Dust Cost!", Toast.LENGTH_LONG).show();
                }
                // The dust cost is the key into the level table; get returns null for a cost that
                // is not a key, and that value goes straight into PokemonT.
                HashMap<Integer, Integer> levelsByDustCost = LevelDustCosts.getStats();
                Integer level = levelsByDustCost.get(dustPrice);


                Pokemon poke = getPokemonByName(pokemonNameEt.getText().toString());
                Boolean valid = true;
                if (poke == null) {
                    valid = false;
                    Toast.makeText(getApplicationContext(), "Invalid Pokemon Name!", Toast.LENGTH_LONG).show();
                }

                String dustValue = dustPriceEt.getText().toString();
                if (dustValue == null || dustValue.length() == 0 || !LevelDustCosts.validDustCost(Integer.parseInt(dustValue))) {
                    valid = false;
                    Toast.makeText(getApplicationContext(), "Invalid Dust Cost!", Toast.LENGTH_LONG).show();
                }

                String cpValue = cpEt.getText().toString();
                if (cpValue == null || cpValue.length() == 0 || (Integer.parseInt(cpValue) <= 0)) {
                    valid = false;
                    Toast.makeText(getApplicationContext(), "Invalid Combat Power!", Toast.LENGTH_LONG).show();
                }

                String hpValue = hpEt.getText().toString();
                if (hpValue == null || hpValue.length() == 0 || (Integer.parseInt(hpValue) <= 0)) {
                    valid = false;
                    Toast.makeText(getApplicationContext(), "Invalid Hit Points!", Toast.LENGTH_LONG).show();
                }


                if (valid) {

                    int cp = Integer.parseInt(cpValue);
                    int hp = Integer.parseInt(hpValue);


                    // The list is null until the first calculatorEvolution call creates it. It
                    // must be emptied here because the recursion only appends, and the other
                    // calculator or an earlier click may have filled it.
                    if (mArrEvolutions != null)
                        mArrEvolutions.clear();

                    // Both bounds start at the entered CP, so each range differs only through the
                    // min and max multipliers.
                    calculatorEvolution(poke.name, cp, cp);

                    // Rows and rating are blanked before filling, so a shorter chain or a
                    // calculation with no valid level leaves nothing from the previous click on
                    // screen.
                    evolutionPok1.setText("");
                    evCp1.setText("-");

                    evolutionPok2.setText("");
                    evCp2.setText("-");

                    evolutionPok3.setText("");
                    evCp3.setText("-");

                    nPerfect1.setText("");
                    avgText.setText("");
                    // Only lists of one to three entries fill rows; a longer list leaves all three
                    // rows blank.
                    if (mArrEvolutions != null && mArrEvolutions.size() > 0) {

                        if (mArrEvolutions.size() == 1) {

                            HashMap hashMap = (HashMap) mArrEvolutions.get(0);
                            evolutionPok1.setText(hashMap.get("name").toString());
                            evCp1.setText(hashMap.get("range").toString());

                        } else if (mArrEvolutions.size() == 2) {

                            HashMap hashMap = (HashMap) mArrEvolutions.get(0);
                            HashMap hashMap1 = (HashMap) mArrEvolutions.get(1);

                            evolutionPok1.setText(hashMap.get("name").toString());
                            evCp1.setText(hashMap.get("range").toString());

                            evolutionPok2.setText(hashMap1.get("name").toString());
                            evCp2.setText(hashMap1.get("range").toString());
                        } else if (mArrEvolutions.size() == 3) {

                            HashMap hashMap = (HashMap) mArrEvolutions.get(0);
                            HashMap hashMap1 = (HashMap) mArrEvolutions.get(1);
                            HashMap hashMap2 = (HashMap) mArrEvolutions.get(2);

                            evolutionPok1.setText(hashMap.get("name").toString());
                            evCp1.setText(hashMap.get("range").toString());

                            evolutionPok2.setText(hashMap1.get("name").toString());
                            evCp2.setText(hashMap1.get("range").toString());

                            evolutionPok3.setText(hashMap2.get("name").toString());
                            evCp3.setText(hashMap2.get("range").toString());
                        }
                    }

                    String strMessage = "";
                    ArrayList arrayList = new ArrayList();
                    // Species base stats are truncated to int before they reach PokemonT, together
                    // with the entered CP and HP and the level from the dust table.
                    PokemonT pokemonT = new PokemonT(cp, hp, level, (int) poke.attack, (int) poke.defense, (int) poke.stamina);
                    float l = pokemonT.mLevelMin;
                    // Tries mLevelMin, mLevelMin + 1, and so on up to mLevelMax. The IV fields are
                    // read only after setLevel returns true for that level.
                    while (l <= pokemonT.mLevelMax) {
                        boolean isValid = pokemonT.setLevel(l);
                        if (isValid) {
                        Log.v("%f, %f, %f", pokemonT.mIV_ATT + " " + pokemonT.mIV_DEF + " " + pokemonT.mIV_STA);
                        // Sum of the three IVs over 45, as a percentage. Example: 15, 10 and 5 sum
                        // to 30, giving 66.666… and the text "66.67".
                        float percentPerfect = ((pokemonT.mIV_ATT + pokemonT.mIV_DEF + pokemonT.mIV_STA) / 45.0f) * 100 ;
                        // Formatted with two decimals in the default locale, so the decimal
                        // separator follows the device settings.
                        String strPercentPerfect = String.format("%.2f", percentPerfect);
                        arrayList.add(strPercentPerfect);

                        // Only the first valid level sets the message. The bands are (0,45),
                        // [45,55), [55,70), [70,90) and [90,100]. A value of exactly 0 leaves the
                        // message empty.
                        if (strMessage.equals("")) {
                            if ((percentPerfect > 0) && percentPerfect < 45) {
                                strMessage = "Below Average";
                            } else if ((percentPerfect >= 45) && percentPerfect < 55) {
                                strMessage = "Average";
                            } else if ((percentPerfect >= 55) && percentPerfect < 70) {
                                strMessage = "Pretty Good";

                            } else if ((percentPerfect >= 70) && percentPerfect < 90) {
                                strMessage = "Not perfect, but still great!";
                            } else if ((percentPerfect >= 90) && percentPerfect <= 100) {
                                strMessage = "Practically Perfect!";
                            }
                        }
                    }
                        // Whole steps only, so a level between two tried values is never tested.
                        l += 1;
                }
                // show the rating and percentage of the first valid level
                if (arrayList.size() == 1) {
                    nPerfect1.setText(strMessage);
                    avgText.setText(arrayList.get(0).toString());

                } else if (arrayList.size() > 1) {
                    nPerfect1.setText(strMessage);
                    avgText.setText(arrayList.get(0).toString());
                }
            }
            }
        } else if (v.getId() == R.id.calc1) {
            // Same empty check as calculator one; parseInt needs non-empty text.
            if (dustPriceEt1.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "Invalid Dust Cost!", Toast.LENGTH_LONG).show();

            } else {
                Integer dustPrice = Integer.parseInt(dustPriceEt1.getText().toString());

                // As in the first branch, this toast does not end the handler.
                if ((dustPrice == null) || !LevelDustCosts.validDustCost(dustPrice)) {
                    Toast.makeText(getApplicationContext(), "Invalid Dust Cost!", Toast.LENGTH_LONG).show();
                }
                // Same dust-to-level lookup as calculator one; a missing key gives a null level.
                HashMap<Integer, Integer> levelsByDustCost = LevelDustCosts.getStats();
                Integer level = levelsByDustCost.get(dustPrice);


                // Validation mirrors calculator one but reads the second set of inputs; each
                // failing field shows its own toast.
                Pokemon poke = getPokemonByName(pokemonNameEt1.getText().toString());
                Boolean valid = true;
                if (poke == null) {
                    valid = false;
                    Toast.makeText(getApplicationContext(), "Invalid Pokemon Name!", Toast.LENGTH_LONG).show();
                }

                String dustValue = dustPriceEt1.getText().toString();
                if (dustValue == null || dustValue.length() == 0 || !LevelDustCosts.validDustCost(Integer.parseInt(dustValue))) {
                    valid = false;
                    Toast.makeText(getApplicationContext(), "Invalid Dust Cost!", Toast.LENGTH_LONG).show();
                }

                String cpValue = cpEt1.getText().toString();
                if (cpValue == null || cpValue.length() == 0 || (Integer.parseInt(cpValue) <= 0)) {
                    valid = false;
                    Toast.makeText(getApplicationContext(), "Invalid Combat Power!", Toast.LENGTH_LONG).show();
                }

                String hpValue = hpEt1.getText().toString();
                if (hpValue == null || hpValue.length() == 0 || (Integer.parseInt(hpValue) <= 0)) {
                    valid = false;
                    Toast.makeText(getApplicationContext(), "Invalid Hit Points!", Toast.LENGTH_LONG).show();
                }


                if (valid) {

                    int cp = Integer.parseInt(cpValue);
                    int hp = Integer.parseInt(hpValue);


                    // Clearing matters here too, because calculator one's chain may still be in
                    // the shared list.
                    if (mArrEvolutions != null)
                        mArrEvolutions.clear();

                    // As in calculator one, both bounds start at the entered CP before the
                    // multipliers apply.
                    calculatorEvolution(poke.name, cp, cp);

                    // Blanks rows 4 to 6 and the second rating before filling, so old results do
                    // not remain.
                    evolutionPok4.setText("");
                    evCp4.setText("-");

                    evolutionPok5.setText("");

                    evCp5.setText("-");

                    evolutionPok6.setText("");

                    evCp6.setText("-");

                    nPerfect2.setText("");
                    avgText1.setText("");
                    // Only one to three entries are shown, in rows 4 to 6; any other count leaves
                    // them blank.
                    if (mArrEvolutions != null && mArrEvolutions.size() > 0) {

                        if (mArrEvolutions.size() == 1) {

                            HashMap hashMap = (HashMap) mArrEvolutions.get(0);
                            evolutionPok4.setText(hashMap.get("name").toString());
                            evCp4.setText(hashMap.get("range").toString());

                        } else if (mArrEvolutions.size() == 2) {

                            HashMap hashMap = (HashMap) mArrEvolutions.get(0);
                            HashMap hashMap1 = (HashMap) mArrEvolutions.get(1);

                            evolutionPok4.setText(hashMap.get("name").toString());
                            evCp4.setText(hashMap.get("range").toString());

                            evolutionPok5.setText(hashMap1.get("name").toString());
                            evCp5.setText(hashMap1.get("range").toString());
                        } else if (mArrEvolutions.size() == 3) {

                            HashMap hashMap = (HashMap) mArrEvolutions.get(0);
                            HashMap hashMap1 = (HashMap) mArrEvolutions.get(1);
                            HashMap hashMap2 = (HashMap) mArrEvolutions.get(2);

                            evolutionPok4.setText(hashMap.get("name").toString());
                            evCp4.setText(hashMap.get("range").toString());

                            evolutionPok5.setText(hashMap1.get("name").toString());
                            evCp5.setText(hashMap1.get("range").toString());

                            evolutionPok6.setText(hashMap2.get("name").toString());
                            evCp6.setText(hashMap2.get("range").toString());
                        }
                    }

                    ArrayList arrayList = new ArrayList();
                    String strMessage = "";


                    // Built from calculator two's CP and HP, the level found for its dust cost,
                    // and the species base stats cut to int.
                    PokemonT pokemonT = new PokemonT(cp, hp, level, (int) poke.attack, (int) poke.defense, (int) poke.stamina);
                    float l = pokemonT.mLevelMin;
                    // Same whole-level walk from mLevelMin to mLevelMax as calculator one.
                    while (l <= pokemonT.mLevelMax) {
                        boolean isValid = pokemonT.setLevel(l);
                        if (isValid) {
                            Log.v("%f, %f, %f", pokemonT.mIV_ATT + " " + pokemonT.mIV_DEF + " " + pokemonT.mIV_STA);
                            float percentPerfect = ((pokemonT.mIV_ATT + pokemonT.mIV_DEF + pokemonT.mIV_STA) / 45.0f) * 100 ;
                            String strPercentPerfect = String.format("%.2f", percentPerfect);
                            arrayList.add(strPercentPerfect);
                            // Only the first valid level picks the message, using the same bands
                            // as calculator one; exactly 0 leaves it empty.
                            if (strMessage.equals("")) {
                                if ((percentPerfect > 0) && percentPerfect < 45) {
                                    strMessage = "Below Average";
                                } else if ((percentPerfect >= 45) && percentPerfect < 55) {
                                    strMessage = "Average";
                                } else if ((percentPerfect >= 55) && percentPerfect < 70) {
                                    strMessage = "Pretty Good";

                                } else if ((percentPerfect >= 70) && percentPerfect < 90) {
                                    strMessage = "Not perfect, but still great!";
                                } else if ((percentPerfect >= 90) && percentPerfect <= 100) {
                                    strMessage = "Practically Perfect!";
                                }
                            }
                        }
                        l += 1;
                    }

                    // show the rating and percentage of the first valid level
                    if (arrayList.size() == 1) {
                        nPerfect2.setText(strMessage);
                        avgText1.setText(arrayList.get(0).toString());

                    } else if (arrayList.size() > 1) {
                        nPerfect2.setText(strMessage);
                            avgText1.setText(arrayList.get(0).toString());
                        }

                    }
                }
            }
    }

    /**
     * Drops the activity's references to the species list and the input views after the superclass
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        minPotential = null;
        avgPotential = null;
        maxPotential = null;
        pokemonList = null;
        potentials = null;

        hpEt = null;
        dustPriceEt = null;
        cpEt = null;
        pokemonNameEt = null;

        hpEt1 = null;
        dustPriceEt1 = null;
        cpEt1 = null;
        pokemonNameEt1 = null;

        minPotential = null;
        avgPotential = null;
        maxPotential = null;


    }

    private Pokemon.Potential minPotential, avgPotential, maxPotential;

}
