/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package pokemon.iv.calculator;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "pokemon.iv.calculator.permission.C2D_MESSAGE";
    }
}
