// Stand-in for com.tozzais.baselibrary (a base library that no registry serves): its request runner.
package com.tozzais.baselibrary.http;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on an io thread and hands its answer to the subscriber on the main thread. The
 * answer's type may be narrower than T: callers also use a bare new RxHttp<>().
 */
public class RxHttp<T> {

    public <R extends T> void send(Observable<R> observable, Subscriber<R> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
