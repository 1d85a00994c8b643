/*
 * Stand-in for DBFlow 4 (not served by any registry): the members the app's *_Table classes and
 * helpers call, over Android's SQLite.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** A row that saves, updates and deletes itself through its table's adapter. */
public class BaseModel {

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    public boolean save() {
        return adapter().save(this, adapter().getWritableDatabase());
    }

    public boolean update() {
        return adapter().update(this, adapter().getWritableDatabase());
    }

    public boolean delete() {
        return adapter().delete(this, adapter().getWritableDatabase());
    }
}
