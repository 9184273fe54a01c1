package bradabex.hefvkgec.zbrahdid;

import bradabex.hefvkgec.isyzsoyw;
import bradabex.hefvkgec.nbaudkxr.letyoqlh_2;
import bradabex.hefvkgec.oxgizmtp.winpjcbv.winpjcbv.cptzsfsr;
import bradabex.hefvkgec.oxgizmtp.winpjcbv.winpjcbv.qtwkizci;
import bradabex.hefvkgec.oxgizmtp.winpjcbv.winpjcbv.yajbxcvm;
import bradabex.hefvkgec.qxgebejr.cwivgsks_2;

public abstract class tkqjneoa<T> extends isyzsoyw<T> {
    public abstract void gsojsskf(cwivgsks_2<? super letyoqlh_2> callback);

    /**
     * Wraps udpbjxbe() in a qtwkizci and passes it to fqyribjw.tkqjneoa.hxyptvym, so a yajbxcvm is
     * always turned into a cptzsfsr before wrapping.
     */
    public isyzsoyw<T> okxenwyk() {
        return bradabex.hefvkgec.fqyribjw.tkqjneoa.hxyptvym(new qtwkizci<>(udpbjxbe()));
    }

    /**
     * A yajbxcvm instance is replaced by a cptzsfsr built from its cefoiunn() value;
     * any other instance is returned as is.
     */
    @SuppressWarnings("unchecked")
    private tkqjneoa<T> udpbjxbe() {
        return (this instanceof yajbxcvm)
                ? bradabex.hefvkgec.fqyribjw.tkqjneoa.isyzsoyw(
                new cptzsfsr<>(((yajbxcvm) this).cefoiunn()))
                : this;
    }
}
