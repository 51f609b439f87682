/*
 * Gives list adapters a base where getList is the only abstract method: size and isEmpty treat a
 * null list as empty, paging is off by default, and header and footer support return empty
 * defaults.
 */
package app.collections;

import java.util.ArrayList;

public abstract class BasePageableList implements PagedList<ArrayList> {

    @Override
    public boolean isEmpty() {
        return getList() == null || getList().size() == 0;
    }

    @Override
    public int size() {
        return getList() == null ? 0 : getList().size();
    }

    @Override
    public boolean canRequestNextPage() {
        return false;
    }

    @Override
    public void nextPage() {

    }

    public boolean hasHeader() {
        return false;
    }

    public boolean hasFooter() {
        return false;
    }

    @Override
    public long getHeaderId(int i) {
        return i;
    }

    @Override
    public String getHeaderText(int i){
        return "";
    }

    @Override
    public abstract ArrayList getList();
}
