/*
 * No-op base implementation: each hook ignores its arguments, and the factory methods return
 * shared default tag and span instances. letyoqlh_2 falls back to it when no other implementation
 * can be built.
 */
package bradabex.tkqjneoa;

public class tkqjneoa {
    static final wfolgmqh_2 tkqjneoa = new wfolgmqh_2("", Long.MIN_VALUE);
    static final hefvkgec_2 hefvkgec = new hefvkgec_2(Long.MIN_VALUE);

    // Only the shared default tag is accepted here.
    protected tkqjneoa(wfolgmqh_2 tag) {
        if (tag != tkqjneoa) {
            throw new AssertionError("nope");
        }
    }

    /**
     * Both arguments are ignored, so every caller gets the same shared tag.
     */
    protected wfolgmqh_2 tkqjneoa(String tagName, long tagId) {
        return tkqjneoa;
    }

    protected void cefoiunn(String network, wfolgmqh_2 tag) {}

    protected void cwivgsks(String network, wfolgmqh_2 tag) {}

    protected void hefvkgec(String network, wfolgmqh_2 tag) {}

    protected hefvkgec_2 wfolgmqh() {
        return hefvkgec;
    }

    protected void letyoqlh(hefvkgec_2 spanId) {}

    protected void winpjcbv(String network) {}

    protected void bradabex(String network) {}
}
