package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Part of the small stand-in for LitePal (org.litepal), written from this app's callers: the base
 * class of stored models. It keeps the row id also for models without an "id" field.
 */
public class LitePalSupport {
    long baseObjId;

    /** Inserts a new model or updates the row of a loaded or saved one; true on success. */
    public boolean save() {
        long id = DataHandler.rowId(this);
        String table = DataHandler.tableName(getClass());
        if (id > 0) {
            return LitePal.getDatabase().update(table, DataHandler.values(this), "id = ?", new String[]{String.valueOf(id)}) > 0;
        }
        id = LitePal.getDatabase().insert(table, null, DataHandler.values(this));
        if (id == -1) return false;
        DataHandler.setRowId(this, id);
        return true;
    }

    /** Deletes this model's row; returns the number of rows deleted. */
    public int delete() {
        return LitePal.getDatabase().delete(DataHandler.tableName(getClass()), "id = ?", new String[]{String.valueOf(DataHandler.rowId(this))});
    }
}
