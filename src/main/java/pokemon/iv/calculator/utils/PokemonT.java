/*
 * Estimates stamina, attack and defense IVs from an observed CP and HP, given base stats and a
 * level. The constructor marks each IV as -1 and calls setLevel. setLevel derives stamina from HP
 * first, because its CP search reads mIV_STA through the -1 sentinel.
 */
package pokemon.iv.calculator.utils;

public class PokemonT {
    float mCP;
    float mHP;
    float mLevel, mATT, mDEF, mSTA;
    public float mIV_STA, mIV_DEF, mIV_ATT;
    public float mLevelMin, mLevelMax;

    public PokemonT(float cp, float hp, float level, float att, float def, float sta) {
        mCP = cp;
        mHP = hp;
        mLevel = level;
        mATT = att;
        mDEF = def;
        mSTA = sta;
        mIV_STA = -1;
        mIV_DEF = -1;
        mIV_ATT = -1;
        mLevelMin = level;
        // Candidate levels span 1.5 above the given one, e.g. 20 gives 20 to 21.5.
        mLevelMax = level + 1.5f;
        setLevel(level);
    }

    public boolean setLevel(float level) {
        mLevel = level;
        double maxIVHP = getHP(15);
        double minIVHP = getHP(0);
        if (mHP < minIVHP || mHP > maxIVHP)
            return false;

        // HP is floor((base + IV) * multiplier), so any stamina IV in [HP/m - base, (HP+1)/m -
        // base) yields mHP. The estimate is the midpoint, e.g. 3 and 4 give 3.5.
        float minSTA = mHP / getCpMultiplier() - mSTA;
        minSTA = clamp(0, minSTA, 15);
        float maxSTA = (mHP + 1) / getCpMultiplier() - mSTA;
        maxSTA = clamp(0, maxSTA, 15);
        mIV_STA = (minSTA + maxSTA) / 2.0f;

        float maxCP = getCp(maxSTA, 15, 15);
        float minCP = getCp(minSTA, 0, 0);
        // A false return here leaves mIV_STA already updated.
        if (mCP < minCP || mCP > maxCP)
            return false;

        // Find the single IV value, shared by attack and defense, whose CP is closest to the observed CP
        float minDIFF = Float.MAX_VALUE;
        float IV = 0.0f;
        // Scanning slightly past 0 and 15 lets clamping reach the edge values.
        for (float iv = -0.05f; iv <= 15.05; iv += 0.05) {
            float cp = getCp(-1, iv, iv);
            if (Math.abs(mCP - cp) < minDIFF) {
                minDIFF = Math.abs(mCP - cp);
                IV = clamp(0, iv, 15);
            }
        }
        mIV_ATT = IV;
        mIV_DEF = IV;

        return true;
    }

    float getCp(float sta, float att, float def) {
        // CP is floor(0.1 * sqrt(stamina) * attack * sqrt(defense)), each term being base plus IV
        // times the level multiplier.
        return (float) Math.floor(0.1 * Math.pow(compositeSTA(sta), 0.5) * compositeATT(att) * Math.pow(compositeDEF(def), 0.5f));
    }

    float compositeATT(float s) {
        // An argument of -1 selects the stored IV instead.
        if (s == -1) s = mIV_ATT;
        return (mATT + s) * getCpMultiplier();
    }

    float compositeDEF(float s) {
        if (s == -1) s = mIV_DEF;
        return (mDEF + s) * getCpMultiplier();
    }

    float clamp(float min, float v, float max) {
        return Math.min(Math.max(min, v), max);
    }

    float getHP(float hp) {
        return (float) Math.floor(compositeSTA(hp));
    }

    float compositeSTA(float s) {
        if (s == -1) s = mIV_STA;
        return (mSTA + s) * getCpMultiplier();
    }

    float getCpMultiplier() {
        return getCpMultiplier(mLevel);
    }

    float getCpMultiplier(double level) {
        return LevelData.getStats().get(level).floatValue();
    }

}
