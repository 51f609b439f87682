package com.brivinia.runrunit.model.param;

import app.realm.proxy.n0;

/**
 * getSortDir returns n0, the type buildMapQuery turns into "asc" or "desc".
 */
public interface Sortable {
    String getSort();
    String getTerm();
    n0 getSortDir();
    boolean canNullValues();

    void setSort(String value);
    void setTerm(String value);
    void setSortDir(n0 value);
}
