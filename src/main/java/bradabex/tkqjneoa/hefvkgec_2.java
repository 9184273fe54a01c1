/*
 * Holds a single final long, set only by package-private construction.
 */
package bradabex.tkqjneoa;

public final class hefvkgec_2 {
    final long tkqjneoa;

    hefvkgec_2(long value) {
        this.tkqjneoa = value;
    }
}
