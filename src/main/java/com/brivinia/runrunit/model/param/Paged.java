/*
 * Read-only contract that gives callers a limit and a page number for paging.
 */
package com.brivinia.runrunit.model.param;

public interface Paged {

    int getLimit();
    int getPage();

}
