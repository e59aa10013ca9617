package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the small stand-in for LitePal (org.litepal), written from this app's callers: the
 * query that LitePal.where(...) returns.
 */
public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.query(modelClass, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}
