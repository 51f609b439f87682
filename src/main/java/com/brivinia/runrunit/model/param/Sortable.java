package com.brivinia.runrunit.model.param;

import io.realm.Sort;

/**
 * getSortDir returns Sort, the type buildMapQuery turns into "asc" or "desc".
 */
public interface Sortable {
    String getSort();
    String getTerm();
    Sort getSortDir();
    boolean canNullValues();

    void setSort(String value);
    void setTerm(String value);
    void setSortDir(Sort value);
}
