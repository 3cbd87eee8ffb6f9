package pokemon.iv.calculator.utils;

import android.content.res.AssetManager;

import java.util.ArrayList;

/**
 * A species with its base stats and direct evolutions, read from assets/pokemon.csv: lines of
 * name,attack,defense,stamina followed by name,min,max for each evolution.
 */
public class Pokemon {

    public String name;
    public float attack;
    public float defense;
    public float stamina;
    public ArrayList<Evolution> evolutionArrayList = new ArrayList<>();

    /**
     * An evolved form; min and max bound the ratio of its CP to the CP before evolving.
     */
    public static class Evolution {
        public String name;
        public float min;
        public float max;
    }

    public static class Potential {
    }

    public static ArrayList<Pokemon> loadAllPokemon(AssetManager assets) {
        ArrayList<Pokemon> pokemons = new ArrayList<>();
        for (String[] row : LevelData.readCsv(assets, "pokemon.csv")) {
            Pokemon pokemon = new Pokemon();
            pokemon.name = row[0];
            pokemon.attack = Float.parseFloat(row[1]);
            pokemon.defense = Float.parseFloat(row[2]);
            pokemon.stamina = Float.parseFloat(row[3]);
            for (int i = 4; i + 2 < row.length; i += 3) {
                Evolution evolution = new Evolution();
                evolution.name = row[i];
                evolution.min = Float.parseFloat(row[i + 1]);
                evolution.max = Float.parseFloat(row[i + 2]);
                pokemon.evolutionArrayList.add(evolution);
            }
            pokemons.add(pokemon);
        }
        return pokemons;
    }
}
