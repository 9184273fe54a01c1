package bradabex.hefvkgec.zbrahdid;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

public abstract class tkqjneoa<T> extends ConnectableObservable<T> {
    public abstract void gsojsskf(Consumer<? super Disposable> callback);

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        gsojsskf(connection);
    }

    /**
     * Wraps udpbjxbe() in a ObservableRefCount and passes it to RxJavaPlugins.onAssembly, so a ObservablePublishClassic is
     * always turned into a ObservablePublishAlt before wrapping.
     */
    public Observable<T> okxenwyk() {
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new ObservableRefCount<>(udpbjxbe()));
    }

    /**
     * A ObservablePublishClassic instance is replaced by a ObservablePublishAlt built from its publishSource() value;
     * any other instance is returned as is.
     */
    @SuppressWarnings("unchecked")
    private ConnectableObservable<T> udpbjxbe() {
        return (this instanceof ObservablePublishClassic)
                ? io.reactivex.plugins.RxJavaPlugins.onAssembly(
                new ObservablePublishAlt<>(((ObservablePublishClassic) this).publishSource()))
                : this;
    }
}
