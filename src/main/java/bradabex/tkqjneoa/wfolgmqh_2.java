/*
 * Holds a final name and a final long id, set only within this package.
 */
package bradabex.tkqjneoa;

public final class wfolgmqh_2 {
    final String tkqjneoa;
    final long hefvkgec;

    wfolgmqh_2(String name, long id) {
        this.tkqjneoa = name;
        this.hefvkgec = id;
    }
}
