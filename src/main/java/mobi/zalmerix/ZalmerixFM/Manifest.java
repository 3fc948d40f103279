/*
 * Holds the permission name string for C2D_MESSAGE as a public constant.
 */
package mobi.zalmerix.ZalmerixFM;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="mobi.zalmerix.ZalmerixFM.permission.C2D_MESSAGE";
    }
}
