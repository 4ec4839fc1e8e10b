/*
 * Keeps an in-memory list of models and exposes it through RxJava observables. saveItem stores
 * nothing until it is subscribed to, and it runs add once for each subscription. getItems hands
 * out the list object itself, so later additions show up in a list that a subscriber already
 * received.
 */
package app.bbps.service;

import app.bbps.model.BaseModel;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public abstract class BaseStore<TModel extends BaseModel> {
    public ArrayList<TModel> items = new ArrayList<>();

    public TModel add(TModel item) {
        // items without a value get one derived from the list size
        if(item.isEmpty()) {
            // The number is the size before insertion plus 973. With two items already stored, the
            // new item gets "975".
            item.setValue(Integer.toString(this.items.size() + 973));
        }
        this.items.add(item);
        return item;
    }

    public Observable<TModel> saveItem(TModel item) {
        return new Observable<TModel>() {
            @Override
            public void subscribeActual(Observer<? super TModel> emitter) {
                emitter.onSubscribe(Disposables.empty());
                add(item);
                emitter.onNext(item);
                emitter.onComplete();
            }
        };
    }

    public Observable<ArrayList<TModel>> getItems() {
        // The list reference is taken when getItems is called. If the field is later pointed at a
        // new list, this observable still emits the old one.
        ArrayList<TModel> items = this.items;
        return new Observable<ArrayList<TModel>>() {
            @Override
            public void subscribeActual(Observer<? super ArrayList<TModel>> emitter) {
                emitter.onNext(items);
            }
        };
    }
}
