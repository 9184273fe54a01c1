/*
 * Static facade that chooses one tkqjneoa implementation once, when the class loads, and forwards
 * every call to it. The static block looks up a class by name, builds it by reflection with the
 * shared default tag, and keeps the no-op base when lookup or construction fails. Any failure is
 * logged after the choice is made. The tag and span values returned here come from whichever
 * implementation was chosen.
 */
package bradabex.tkqjneoa;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class letyoqlh_2 {
    private static final tkqjneoa tkqjneoa_4;
    // Loads the optional implementation by name and falls back to the no-op base class.
    static {
        Level startupLogLevel = Level.WARNING;
        Class<?> perfMarkImplClass = null;
        Throwable startupThrowable = null;
        try {
            perfMarkImplClass = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
        } catch (ClassNotFoundException e) {
            startupThrowable = e;
            // A missing class lowers the log level to FINE; every other failure keeps WARNING.
            startupLogLevel = Level.FINE;
        } catch (Throwable t) {
            startupThrowable = t;
        }

        tkqjneoa tmpImpl = null;
        if (perfMarkImplClass != null) {
            try {
                tmpImpl = perfMarkImplClass
                        .asSubclass(tkqjneoa.class)
                        .getConstructor(wfolgmqh_2.class)
                        .newInstance(tkqjneoa.tkqjneoa);
            } catch (Throwable e) {
                // A reflection or constructor failure here is logged at WARNING, since the level
                // was only lowered when lookup failed.
                startupThrowable = e;
            }
        }
        if (tmpImpl != null) {
            tkqjneoa_4 = tmpImpl;
        } else {
            // The base class needs the same shared default tag, or its constructor throws.
            tkqjneoa_4 = new tkqjneoa(tkqjneoa.tkqjneoa);
        }
        if (startupThrowable != null) {
            Logger.getLogger(letyoqlh_2.class.getName())
                    .log(startupLogLevel, "Error during PerfMark.<clinit>",
                            startupThrowable);
        }
    }

    private letyoqlh_2() {};

    public static void cefoiunn(String network) {
        tkqjneoa_4.bradabex(network);
    }

    public static void cwivgsks(String network) {
        tkqjneoa_4.winpjcbv(network);
    }

    public static void letyoqlh(String network, wfolgmqh_2 tag) {
        tkqjneoa_4.hefvkgec(network, tag);
    }

    public static void tndgvukp(String network, wfolgmqh_2 tag) {
        tkqjneoa_4.cefoiunn(network, tag);
    }

    public static void bradabex(String network, wfolgmqh_2 tag) {
        tkqjneoa_4.cwivgsks(network, tag);
    }

    public static wfolgmqh_2 tkqjneoa(String network) {
        // Long.MIN_VALUE stands in for the id when the caller gives none, the same id the default
        // tag carries.
        return tkqjneoa_4.tkqjneoa(network, Long.MIN_VALUE);
    }

    public static wfolgmqh_2 hefvkgec(String network, long netUID) {
        return tkqjneoa_4.tkqjneoa(network, netUID);
    }

    public static hefvkgec_2 winpjcbv() {
        return tkqjneoa_4.wfolgmqh();
    }

    public static void wfolgmqh(hefvkgec_2 span) {
        tkqjneoa_4.letyoqlh(span);
    }
}
