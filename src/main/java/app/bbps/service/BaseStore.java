package app.bbps.service;

import app.bbps.model.BaseModel;

import java.util.ArrayList;

import k.c.n_2;
import k.c.q_2;

public abstract class BaseStore<TModel extends BaseModel> {
    public ArrayList<TModel> items = new ArrayList<>();

    public TModel add(TModel item) {
        // items without a value get one derived from the list size
        if(item.isEmpty()) {
            // For example, the first empty item gets "973", and an empty item added to a list of
            // two gets "975".
            item.setValue(Integer.toString(this.items.size() + 973));
        }
        this.items.add(item);
        return item;
    }

    public n_2<TModel> saveItem(TModel item) {
        return new n_2<TModel>() {
            @Override
            public void b(q_2<? super TModel> emitter) {
                add(item);
                emitter.b(item);
            }
        };
    }

    public n_2<ArrayList<TModel>> getItems() {
        // The list itself is captured, not copied, so items added later show up in what b emits.
        ArrayList<TModel> items = this.items;
        return new n_2<ArrayList<TModel>>() {
            @Override
            public void b(q_2<? super ArrayList<TModel>> emitter) {
                emitter.b(items);
            }
        };
    }
}
