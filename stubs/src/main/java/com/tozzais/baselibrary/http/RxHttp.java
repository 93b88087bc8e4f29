// Stand-in for com.tozzais.baselibrary (a base library that no registry serves): its request runner.
package com.tozzais.baselibrary.http;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on an io thread and hands its answer to the subscriber on the main thread.
 */
public class RxHttp<T> {

    public void send(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
